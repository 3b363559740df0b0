/*
 * Reads the consent status stored under "consent_status" in the ad manager's preferences,
 * defaulting to 0, and then has the ClothingSizeConverter held by the given context load its ad
 * web view.
 */
package app.sizing;

import app.callbacks.ConverterContext;

import com.valrolio.clothingsizeconverter.ClothingSizeConverter;

public final class ConsentChecker {
    public final ConverterContext conversionContext;

    public final void checkConsent() {
        ConverterContext context = this.conversionContext;
        // The stored consent status is read but not used
        ((ClothingSizeConverter) context.converter).adManager.store.preferences.getInt("consent_status", 0);
        ((ClothingSizeConverter) context.converter).loadAdWebView();
    }

    public ConsentChecker(ConverterContext conversionContext) {
        this.conversionContext = conversionContext;
    }
}
