// Replacement for the FancyGifDialog library's button listener (not served by the registries).
package com.shashank.sony.fancygifdialoglib;

public interface FancyGifDialogListener {

    void OnClick();
}
