package app.sizing;

import android.util.Log;

import ads.AdError;
import ads.AdsUtil;

import app.callbacks.ConverterContext;

import com.valrolio.clothingsizeconverter.ClothingSizeConverter;

import tasks.LoadTask;

/**
 * Holds one converter. The reference is final and set only by the constructor.
 * As the consent update's listener, on success it runs the consent check on the main thread.
 */
public final class ConverterRef implements LoadTask.SuccessListener, LoadTask.FailureListener {
    public final ClothingSizeConverter converter;

    public ConverterRef(ClothingSizeConverter converter) {
        this.converter = converter;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdsUtil.mainHandler.post(() -> new ConsentChecker(new ConverterContext(0, this.converter)).checkConsent());
    }

    @Override
    public final void onConsentInfoUpdateFailure(AdError error) {
        Log.w("ConsentUpdate", error.code + ": " + error.message);
    }
}
