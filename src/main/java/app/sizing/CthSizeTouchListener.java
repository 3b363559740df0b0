/*
 * Handles touches on the buttons of a CthSize screen, running one of five branches picked by the
 * index fixed at construction. Every branch follows one pattern: ACTION_DOWN gives the button its
 * pressed look, ACTION_UP restores it and acts, and any other action is consumed unchanged, with
 * true returned in every case. Indices 0 and 1 hide the values panel and open the size dialog.
 * Indices 2 and 3 flip isInchMode, relabel the unit text and persist the flag. Any other index
 * switches between the two charts and rewrites both size labels and eight value strings for the
 * current sizeIndex through setSizeValues.
 */
package app.sizing;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.clothingsizeconverter.CthSize;
import com.valrolio.clothingsizeconverter.R;

/**
 * Holds no state of its own besides two final fields; everything a tap changes lives on the
 * CthSize instance, so the effect is visible to any other code reading those fields.
 */
public final class CthSizeTouchListener implements View.OnTouchListener {
    /**
     * 0 and 1 run identical size-label code, and 2 and 3 run identical unit-toggle code; any other
     * value, including negatives, runs the chart toggle.
     */
    public final int buttonIndex;
    /**
     * Screen whose views, flags and sizeIndex every branch reads or writes.
     */
    public final CthSize cthSize;

    /**
     * Takes the screen first and the index second; the index is not range-checked, so any value
     * other than 0 to 3 becomes the chart toggle.
     */
    public CthSizeTouchListener(CthSize cthSize, int index) {
        this.buttonIndex = index;
        this.cthSize = cthSize;
    }

    /**
     * Returning true for every action means the view's own click handling never runs and the whole
     * gesture keeps arriving here.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        CthSize cthSize;
        switch (this.buttonIndex) {
            case 0:
                // Size label
                cthSize = this.cthSize;
                // Pressed look: the label text turns white until the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cthSize.sizeLabelText.setTextColor(Color.parseColor("#FFFFFF"));
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    // Moves and cancels are consumed without change; only ACTION_UP restores the
                    // colour, so a cancelled press leaves the label white.
                    return true;
                } else {
                    cthSize.sizeLabelText.setTextColor(Color.parseColor("#006699"));
                    // The values panel is hidden here and made visible again only by the
                    // chart-toggle branch.
                    cthSize.allSizesLayout.setVisibility(View.INVISIBLE);
                    // Static helper that receives the screen as its argument; it runs after the
                    // colour and panel changes.
                    CthSize.showSizeDialog(cthSize);
                    return true;
                }

            // Identical to index 0, so a second view opens the same dialog.
            case 1:
                // Size label
                cthSize = this.cthSize;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cthSize.sizeLabelText.setTextColor(Color.parseColor("#FFFFFF"));
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    cthSize.sizeLabelText.setTextColor(Color.parseColor("#006699"));
                    cthSize.allSizesLayout.setVisibility(View.INVISIBLE);
                    CthSize.showSizeDialog(cthSize);
                    return true;
                }

            case 2:
                // Unit toggle, stored as "bcminch"
                cthSize = this.cthSize;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Pressed look for the unit text: white until ACTION_UP.
                    cthSize.unitText.setTextColor(Color.parseColor("#FFFFFF"));
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    cthSize.unitText.setTextColor(Color.parseColor("#006699"));
                    // Flips isInchMode and relabels to match: leaving inch mode shows cmModeLabel
                    // and entering it shows inchModeLabel, so the text always names the new mode.
                    if (cthSize.isInchMode) {
                        cthSize.isInchMode = false;
                        cthSize.unitText.setText(cthSize.cmModeLabel);
                    } else {
                        cthSize.isInchMode = true;
                        cthSize.unitText.setText(cthSize.inchModeLabel);
                    }
                    // Read after the flip, so the value persisted is the new mode, not the one
                    // just left.
                    boolean isInch = cthSize.isInchMode;
                    // Mode 0 is Context.MODE_PRIVATE; a fresh editor is stored in prefsEditor on
                    // every tap, replacing the previous one.
                    cthSize.prefsEditor = cthSize.activity.getSharedPreferences("com.valrolio.clothingsizeconverter", 0).edit();
                    cthSize.prefsEditor.putBoolean("bcminch", isInch);
                    // commit() writes synchronously before onTouch returns; its boolean result is
                    // discarded.
                    cthSize.prefsEditor.commit();
                    return true;
                }

            // Identical to index 2 for a second unit view; both flip the same flag and write the
            // same preference key.
            case 3:
                // Unit toggle, stored as "bcminch"
                cthSize = this.cthSize;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cthSize.unitText.setTextColor(Color.parseColor("#FFFFFF"));
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    cthSize.unitText.setTextColor(Color.parseColor("#006699"));
                    if (cthSize.isInchMode) {
                        cthSize.isInchMode = false;
                        cthSize.unitText.setText(cthSize.cmModeLabel);
                    } else {
                        cthSize.isInchMode = true;
                        cthSize.unitText.setText(cthSize.inchModeLabel);
                    }
                    boolean isInch = cthSize.isInchMode;
                    cthSize.prefsEditor = cthSize.activity.getSharedPreferences("com.valrolio.clothingsizeconverter", 0).edit();
                    cthSize.prefsEditor.putBoolean("bcminch", isInch);
                    cthSize.prefsEditor.commit();
                    return true;
                }

            default:
                // Size chart toggle (turn button)
                cthSize = this.cthSize;
                // The turn button's pressed look is a background drawable (turnk) rather than a
                // text colour.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cthSize.turnLayout.setBackgroundResource(R.drawable.turnk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    // Declared without initial values; each of cases 0 to 8 assigns all eight, and
                    // the default case returns before they are used, which is what lets the
                    // compiler accept the later call to setSizeValues.
                    String neckSize;
                    String bustSize;
                    String shoulderSize;
                    String sleeveSize;
                    String hipSize;
                    String waistSize;
                    String legSize;
                    String heightSize;

                    // The flag flips before the row is chosen, so the values written below belong
                    // to the chart just switched to. Example: useAltChart false becomes true, the
                    // layout takes the turn drawable, the image shows size1, and the useAltChart
                    // column of the size case supplies the values.
                    if (cthSize.useAltChart) {
                        cthSize.useAltChart = false;
                        cthSize.turnLayout.setBackgroundResource(R.drawable.turn2);
                        cthSize.turnImage.setImageResource(R.drawable.size2);
                    } else {
                        cthSize.useAltChart = true;
                        cthSize.turnLayout.setBackgroundResource(R.drawable.turn);
                        cthSize.turnImage.setImageResource(R.drawable.size1);
                    }

                    // Re-shows the values panel that the size-label branches hide.
                    cthSize.allSizesLayout.setVisibility(View.VISIBLE);
                    // sizeIndex picks one of nine rows, from 0 (labelXxs) up to 8 (labelXxxxl);
                    // sizeLabelText and chartLabelText always get the same label.
                    switch (cthSize.sizeIndex) {
                        case 0:
                            cthSize.sizeLabelText.setText(cthSize.labelXxs);
                            cthSize.chartLabelText.setText(cthSize.labelXxs);
                            // Alternate column: neck "5", bust "6", shoulder "1" and hip "3" are
                            // the same for all nine sizes, and sleeve and waist are equal to each
                            // other in every row.
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "45";
                                hipSize = "3";
                                waistSize = "45";
                                legSize = "18";
                                heightSize = "15";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "64";
                                hipSize = "4";
                                waistSize = "39";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        // Same shape as case 0; only the sleeve, waist, leg and height strings
                        // differ.
                        case 1:
                            cthSize.sizeLabelText.setText(cthSize.labelXs);
                            cthSize.chartLabelText.setText(cthSize.labelXs);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "47";
                                hipSize = "3";
                                waistSize = "47";
                                legSize = "19";
                                heightSize = "15.5";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "67";
                                hipSize = "4";
                                waistSize = "41";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        case 2:
                            cthSize.sizeLabelText.setText(cthSize.labelS);
                            cthSize.chartLabelText.setText(cthSize.labelS);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "50";
                                hipSize = "3";
                                waistSize = "50";
                                legSize = "20";
                                heightSize = "16";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "70";
                                hipSize = "4";
                                waistSize = "43";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        // Example: with sizeIndex 3 and the flag just set, both labels show labelM
                        // and setSizeValues gets sleeve "53", waist "53", leg "21" and height
                        // "17"; with the flag just cleared it gets sleeve "72" and waist "45.5".
                        case 3:
                            cthSize.sizeLabelText.setText(cthSize.labelM);
                            cthSize.chartLabelText.setText(cthSize.labelM);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "53";
                                hipSize = "3";
                                waistSize = "53";
                                legSize = "21";
                                heightSize = "17";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "72";
                                hipSize = "4";
                                waistSize = "45.5";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        case 4:
                            cthSize.sizeLabelText.setText(cthSize.labelL);
                            cthSize.chartLabelText.setText(cthSize.labelL);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "56";
                                hipSize = "3";
                                waistSize = "56";
                                legSize = "22";
                                heightSize = "18";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "74";
                                hipSize = "4";
                                waistSize = "47.5";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        case 5:
                            cthSize.sizeLabelText.setText(cthSize.labelXl);
                            cthSize.chartLabelText.setText(cthSize.labelXl);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "59";
                                hipSize = "3";
                                waistSize = "59";
                                legSize = "23";
                                heightSize = "19";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "76";
                                hipSize = "4";
                                waistSize = "49.5";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        case 6:
                            cthSize.sizeLabelText.setText(cthSize.labelXxl);
                            cthSize.chartLabelText.setText(cthSize.labelXxl);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "62";
                                hipSize = "3";
                                waistSize = "62";
                                legSize = "24";
                                heightSize = "20";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "78";
                                hipSize = "4";
                                waistSize = "52";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        case 7:
                            cthSize.sizeLabelText.setText(cthSize.labelXxxl);
                            cthSize.chartLabelText.setText(cthSize.labelXxxl);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "65";
                                hipSize = "3";
                                waistSize = "65";
                                legSize = "25";
                                heightSize = "21";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "80";
                                hipSize = "4";
                                waistSize = "54";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        // Highest row: the alternate sleeve and waist reach "68", and the primary
                        // sleeve and waist reach "82" and "56".
                        case 8:
                            cthSize.sizeLabelText.setText(cthSize.labelXxxxl);
                            cthSize.chartLabelText.setText(cthSize.labelXxxxl);
                            if (cthSize.useAltChart) {
                                neckSize = "5";
                                bustSize = "6";
                                shoulderSize = "1";
                                sleeveSize = "68";
                                hipSize = "3";
                                waistSize = "68";
                                legSize = "26";
                                heightSize = "22";
                            } else {
                                neckSize = "";
                                bustSize = "";
                                shoulderSize = "2";
                                sleeveSize = "82";
                                hipSize = "4";
                                waistSize = "56";
                                legSize = "";
                                heightSize = "";
                            }
                            break;

                        // Any sizeIndex outside 0 to 8 returns here: the flag, both drawables and
                        // the panel visibility have already changed, but the labels and values
                        // keep their previous text.
                        default:
                            return true;
                    }

                    // Passed in the order shoulder, hip, neck, bust, sleeve, waist, leg, height,
                    // which differs from the order the locals are declared in; keep these
                    // positions when editing either side.
                    cthSize.setSizeValues(shoulderSize, hipSize, neckSize, bustSize,
                            sleeveSize, waistSize, legSize, heightSize);
                    return true;
                }
        }
    }
}
