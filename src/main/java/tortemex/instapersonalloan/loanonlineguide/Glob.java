/*
 * Holds app-wide values in public static fields: an app name, a numeric id, store, account,
 * service and privacy addresses, and screen width and height slots.
 */
package tortemex.instapersonalloan.loanonlineguide;

public class Glob {

    static public String app_name = "Insta Personal Loan";
    static public int appID = 1518;

    public static String app_link = "https://play.google.com/store/apps/details?id=tortemex.instapersonalloan.loanonlineguide&hl=en";
    public static String acc_link = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String GSM_link = "http://studio.example/service/storeGCM/developer";
    public static String privacy_link=("http://privacy.example/");

    /**
     * These stay zero until some code assigns them.
     */
    static public int intScreenWidth;
    static public int intScreenHeight;
}
