/*
 * Activity that shows the cltscsplsh layout, starts a SplashTimer given itself and 5000
 * milliseconds, and stores the prgLoading progress bar.
 */
package com.valrolio.clothingsizeconverter;

import android.os.Bundle;
import android.widget.ProgressBar;

import ui.BaseActivity;

import timer.SplashTimer;

public class ClothSplsh extends BaseActivity {
    /**
     * Starts at 0 and is not changed in this class.
     */
    public int progressValue = DEFAULT_STATE;
    public ProgressBar progressBar;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cltscsplsh);

        // start the 5 second splash countdown
        new SplashTimer(this, 5000L).start();

        // The timer is already started, so progressBar is still null until this lookup runs.
        progressBar = findViewById(R.id.prgLoading);
    }
}
