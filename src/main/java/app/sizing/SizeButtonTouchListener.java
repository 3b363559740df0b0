/*
 * Dispatches touches on the main converter screen's buttons to one of seventeen branches, chosen
 * by the index fixed at construction. Each branch consumes every event: ACTION_DOWN sets the
 * pressed background, ACTION_UP restores it and acts, and anything else passes without action.
 * Indices 11 and 12 open the country list and record in choosingSource which side asked. The list
 * entries (15, default, 0 to 4) then either set the source country or fill sizeList for the
 * target, saving through ClothingSizeConverter's static helpers. Index 10 builds the shoe dialog
 * and attaches listeners 6 to 9. Indices 5 and 13 start other activities, and 14 shows the
 * operation panel.
 */
package app.sizing;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.valrolio.clothingsizeconverter.CShoes;
import com.valrolio.clothingsizeconverter.ClothAbb;
import com.valrolio.clothingsizeconverter.ClothingSizeConverter;
import com.valrolio.clothingsizeconverter.CthSize;
import com.valrolio.clothingsizeconverter.R;

/**
 * Keeps no state apart from its two final fields; all screen state lives in the converter, so
 * listeners on different views act on the same fields in turn.
 */
public final class SizeButtonTouchListener implements View.OnTouchListener {
    /**
     * Branch selector: 0 to 4 are the third to seventh list entries, 5 the abbreviation button, 6
     * to 9 the shoe dialog buttons, 10 the shoe button, 11 and 12 the two sides, 13 options, 14
     * the selector and 15 the first entry; any other value, including negatives, runs the
     * second-entry branch.
     */
    public final int buttonIndex;
    /**
     * Screen whose views, country fields and indices every branch reads and writes.
     */
    public final ClothingSizeConverter converter;

    /**
     * No range check: an unexpected index silently becomes the second list entry.
     */
    public SizeButtonTouchListener(ClothingSizeConverter converter, int index) {
        this.buttonIndex = index;
        this.converter = converter;
    }

    /**
     * Always returns true, so the view's own click handling never receives the event and the rest
     * of the gesture keeps arriving here.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        ClothingSizeConverter converter;
        // Each case is self-contained and returns, so there is no fall-through between cases.
        switch (this.buttonIndex) {
            case 0:
                // Third entry of the country list
                converter = this.converter;
                // Pressed look: the entry background swaps to lstbkk, and ACTION_UP swaps it back
                // to lstbk.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.thirdCountryLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    // Moves and cancels are consumed without action; only ACTION_UP restores the
                    // background, so a cancelled press keeps the pressed drawable.
                    return true;
                } else {
                    converter.thirdCountryLayout.setBackgroundResource(R.drawable.lstbk);
                    // choosingSource is true when the list was opened from the left side (case 11)
                    // to choose the source country, and false when opened from the right side
                    // (case 12) to choose the target.
                    if (converter.choosingSource) {
                        // Source branch: the entry's position (2 here) becomes defaultIndex, which
                        // every later target choice passes to populateList as the source.
                        converter.defaultIndex = 2;
                        // Persists the index and the name separately, through static helpers that
                        // take the screen as their first argument.
                        ClothingSizeConverter.saveDefaultIndex(converter, 2);
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.thirdCountry);
                        // Only the list is hidden; resultLayout and operationLayout keep whatever
                        // visibility they had, which after case 11 is invisible, and sizeList is
                        // not refilled until a target is chosen.
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        // defaultCountry is updated after the saves; the saved name comes straight
                        // from thirdCountry, so this order does not change what is stored.
                        converter.defaultCountry = converter.thirdCountry;
                        // The trailing " /" leaves room for the target name, which the target
                        // branch writes after the slash.
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        // Fills sizeList from the current source (defaultIndex) to this entry (2).
                        // Example: a source chosen earlier as the fifth entry gives
                        // populateList(sizeList, 4, 2).
                        converter.populateList(converter.sizeList, converter.defaultIndex, 2);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.thirdCountry);
                        // Names are compared with equals: #FF0000 (red) when source and target
                        // names match, #00008B (dark blue) otherwise.
                        if (converter.defaultCountry.equals(converter.thirdCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }
                        // The result panel appears only once a target is chosen; the source branch
                        // never shows it.
                        converter.resultLayout.setVisibility(View.VISIBLE);
                        // The target index is saved but not kept in a field here, unlike
                        // defaultIndex for the source.
                        ClothingSizeConverter.saveTargetIndex(converter, 2);
                        // Saves the target name after its index, in the same index-then-name order
                        // as the source branch.
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.thirdCountry);
                    }
                    return true;
                }

            // Same steps as the third entry, with position 3 and fourthCountry.
            case 1:
                // Fourth entry of the country list
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.fourthCountryLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.fourthCountryLayout.setBackgroundResource(R.drawable.lstbk);
                    if (converter.choosingSource) {
                        converter.defaultIndex = 3;
                        ClothingSizeConverter.saveDefaultIndex(converter, 3);
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.fourthCountry);
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.defaultCountry = converter.fourthCountry;
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        // Example: with defaultIndex 3, picking this entry as target gives
                        // populateList(sizeList, 3, 3) and the red colour, since both names are
                        // then fourthCountry.
                        converter.populateList(converter.sizeList, converter.defaultIndex, 3);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.fourthCountry);
                        if (converter.defaultCountry.equals(converter.fourthCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }

                        converter.resultLayout.setVisibility(View.VISIBLE);
                        ClothingSizeConverter.saveTargetIndex(converter, 3);
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.fourthCountry);
                    }
                    return true;
                }

            // Same steps with position 4 and fifthCountry.
            case 2:
                // Fifth entry of the country list
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.fifthCountryLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.fifthCountryLayout.setBackgroundResource(R.drawable.lstbk);
                    if (converter.choosingSource) {
                        converter.defaultIndex = 4;
                        ClothingSizeConverter.saveDefaultIndex(converter, 4);
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.fifthCountry);
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.defaultCountry = converter.fifthCountry;
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.populateList(converter.sizeList, converter.defaultIndex, 4);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.fifthCountry);
                        if (converter.defaultCountry.equals(converter.fifthCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }

                        converter.resultLayout.setVisibility(View.VISIBLE);
                        ClothingSizeConverter.saveTargetIndex(converter, 4);
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.fifthCountry);
                    }
                    return true;
                }

            // Same steps with position 5 and sixthCountry.
            case 3:
                // Sixth entry of the country list
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.sixthCountryLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.sixthCountryLayout.setBackgroundResource(R.drawable.lstbk);
                    if (converter.choosingSource) {
                        converter.defaultIndex = 5;
                        ClothingSizeConverter.saveDefaultIndex(converter, 5);
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.sixthCountry);
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.defaultCountry = converter.sixthCountry;
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.populateList(converter.sizeList, converter.defaultIndex, 5);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.sixthCountry);
                        if (converter.defaultCountry.equals(converter.sixthCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }

                        converter.resultLayout.setVisibility(View.VISIBLE);
                        ClothingSizeConverter.saveTargetIndex(converter, 5);
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.sixthCountry);
                    }
                    return true;
                }

            // Same steps with position 6 and seventhCountry, the highest position any entry uses.
            case 4:
                // Seventh entry of the country list
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.seventhCountryLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.seventhCountryLayout.setBackgroundResource(R.drawable.lstbk);
                    if (converter.choosingSource) {
                        converter.defaultIndex = 6;
                        ClothingSizeConverter.saveDefaultIndex(converter, 6);
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.seventhCountry);
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.defaultCountry = converter.seventhCountry;
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        // 6 is the largest target index any branch passes to populateList.
                        converter.populateList(converter.sizeList, converter.defaultIndex, 6);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.seventhCountry);
                        if (converter.defaultCountry.equals(converter.seventhCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }

                        converter.resultLayout.setVisibility(View.VISIBLE);
                        ClothingSizeConverter.saveTargetIndex(converter, 6);
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.seventhCountry);
                    }
                    return true;
                }

            case 5:
                // Clothing abbreviation button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.abbLayout.setBackgroundResource(R.drawable.cltcabbk);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    converter.abbLayout.setBackgroundResource(R.drawable.cltcabb);
                    Intent clothAbbIntent = new Intent(converter.owner, ClothAbb.class);
                    // Starts ClothAbb with request code 0 and returns right after; the background
                    // was restored first, so it is not left pressed while the new activity opens.
                    converter.startActivityForResult(clothAbbIntent, 0);
                    return true;
                }
                // Moves and cancels land here and are consumed without changing the background.
                return true;

            // Cases 6 to 9 act on views that exist only after case 10 has built converter.dialog.
            // They set shoeCategory (toddlers 3, kids 2, men 0, women 1) and open CShoes.
            case 6:
                // Shoe dialog: toddlers button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.toddlersLayout.setBackgroundResource(R.drawable.toldrsk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.toddlersLayout.setBackgroundResource(R.drawable.toldrs);
                    // shoeCategory is static, so it is set on the class rather than on this
                    // converter, and it is set before CShoes is requested.
                    ClothingSizeConverter.shoeCategory = 3;
                    converter.startActivityForResult(new Intent(converter.owner, CShoes.class), 0);
                    // Dismissed after the activity is requested; converter.dialog keeps referring
                    // to it until case 10 builds a new one.
                    converter.dialog.dismiss();
                    return true;
                }

            case 7:
                // Shoe dialog: kids button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.kidsLayout.setBackgroundResource(R.drawable.dmank);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.kidsLayout.setBackgroundResource(R.drawable.dman);
                    // Category 2; the kids button uses the same dmank and dman drawables as the
                    // men button.
                    ClothingSizeConverter.shoeCategory = 2;
                    converter.startActivityForResult(new Intent(converter.owner, CShoes.class), 0);
                    converter.dialog.dismiss();
                    return true;
                }

            case 8:
                // Shoe dialog: men button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.manLayout.setBackgroundResource(R.drawable.dmank);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.manLayout.setBackgroundResource(R.drawable.dman);
                    ClothingSizeConverter.shoeCategory = 0;
                    converter.startActivityForResult(new Intent(converter.owner, CShoes.class), 0);
                    converter.dialog.dismiss();
                    return true;
                }

            case 9:
                // Shoe dialog: women button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.womanLayout.setBackgroundResource(R.drawable.dwoamnk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.womanLayout.setBackgroundResource(R.drawable.dwoamn);
                    ClothingSizeConverter.shoeCategory = 1;
                    converter.startActivityForResult(new Intent(converter.owner, CShoes.class), 0);
                    // Dismissed only after the activity is requested, as in cases 6 to 8.
                    converter.dialog.dismiss();
                    return true;
                }

            // Shoe button: the only branch that creates views, and it wires its dialog's four
            // buttons to this same class.
            case 10:
                // Shoe button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.shoesLayout.setBackgroundResource(R.drawable.shoesk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.shoesLayout.setBackgroundResource(R.drawable.shoes);

                    // A new Dialog is built on every ACTION_UP and stored in converter.dialog,
                    // where cases 6 to 9 find it to dismiss it.
                    converter.dialog = new Dialog(converter.owner);
                    // The title feature must be requested before setContentView, since Dialog
                    // throws if a window feature is requested after content is set.
                    converter.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dlgshoes layout must contain laydman, laydwoman, laykids and laytold, or
                    // the lookups below return null and the setOnTouchListener calls fail.
                    converter.dialog.setContentView(R.layout.dlgshoes);
                    // Locks the converter screen to portrait when the dialog opens.
                    converter.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    Drawable transparentBackground = new ColorDrawable(Color.GRAY);
                    // Alpha 130 of 255 makes the gray about half transparent.
                    transparentBackground.setAlpha(130);
                    converter.dialog.getWindow().setBackgroundDrawable(transparentBackground);

                    // These lookups succeed only after setContentView; the fields are overwritten
                    // on each tap, so they always point into the newest dialog.
                    converter.manLayout = (RelativeLayout) converter.dialog.findViewById(R.id.laydman);
                    converter.womanLayout = (RelativeLayout) converter.dialog.findViewById(R.id.laydwoman);
                    converter.kidsLayout = (RelativeLayout) converter.dialog.findViewById(R.id.laykids);
                    converter.toddlersLayout = (RelativeLayout) converter.dialog.findViewById(R.id.laytold);

                    // Each button gets its own listener on this converter; the indices must match
                    // branches 6 to 9 above.
                    converter.toddlersLayout.setOnTouchListener(new SizeButtonTouchListener(converter, 6));
                    converter.kidsLayout.setOnTouchListener(new SizeButtonTouchListener(converter, 7));
                    converter.manLayout.setOnTouchListener(new SizeButtonTouchListener(converter, 8));
                    converter.womanLayout.setOnTouchListener(new SizeButtonTouchListener(converter, 9));

                    converter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // show() runs last, after all four listeners are attached, so no button can be
                    // touched before it has a listener.
                    converter.dialog.show();
                    return true;
                }

            // Left side: the only branch that sets choosingSource to true.
            case 11:
                // Left side (Size A)
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.sizeALayout.setBackgroundResource(R.drawable.layak);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.sizeALayout.setBackgroundResource(R.drawable.laya);
                    // Marks the list as opened for the source; every list-entry branch reads this
                    // on ACTION_UP.
                    converter.choosingSource = true;
                    // Shows the list and hides the other two panels, leaving only the list
                    // visible.
                    converter.countryListLayout.setVisibility(View.VISIBLE);
                    converter.resultLayout.setVisibility(View.INVISIBLE);
                    converter.operationLayout.setVisibility(View.INVISIBLE);
                    return true;
                }

            // Right side: mirrors case 11 except that choosingSource becomes false.
            case 12:
                // Right side (Size B)
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.sizeBLayout.setBackgroundResource(R.drawable.laybk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.sizeBLayout.setBackgroundResource(R.drawable.layb);
                    // false routes the next list tap to the target branch.
                    converter.choosingSource = false;
                    // Same three panel changes as case 11 in a different order, with the same end
                    // state.
                    converter.resultLayout.setVisibility(View.INVISIBLE);
                    converter.countryListLayout.setVisibility(View.VISIBLE);
                    converter.operationLayout.setVisibility(View.INVISIBLE);
                    return true;
                }

            case 13:
                // Options
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.optionsLayout.setBackgroundResource(R.drawable.opk);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    converter.optionsLayout.setBackgroundResource(R.drawable.op);
                    Intent cthSizeIntent = new Intent(converter.owner, CthSize.class);
                    converter.startActivityForResult(cthSizeIntent, 0);
                    return true;
                }
                // Moves and cancels land here and are consumed.
                return true;

            case 14:
                // Selector button
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.selectorLayout.setBackgroundResource(R.drawable.selk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.selectorLayout.setBackgroundResource(R.drawable.sel);
                    // Shows the operation panel and hides the list and result panels, the reverse
                    // of what the side buttons do with operationLayout.
                    converter.operationLayout.setVisibility(View.VISIBLE);
                    converter.resultLayout.setVisibility(View.INVISIBLE);
                    converter.countryListLayout.setVisibility(View.INVISIBLE);
                    return true;
                }

            case 15:
                // First entry of the country list
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.internationalLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.internationalLayout.setBackgroundResource(R.drawable.lstbk);
                    if (converter.choosingSource) {
                        // Position 0 is the lowest; with positions 1 to 6 of the other entries it
                        // forms the range passed to populateList and the save helpers.
                        converter.defaultIndex = 0;
                        ClothingSizeConverter.saveDefaultIndex(converter, 0);
                        // Saves firstCountry directly, so the stored name does not depend on
                        // defaultCountry being updated first.
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.firstCountry);
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.defaultCountry = converter.firstCountry;
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        // Example: with the second entry as source (defaultIndex 1), tapping this
                        // entry as target calls populateList(sizeList, 1, 0) and shows the two
                        // names in dark blue if they differ.
                        converter.populateList(converter.sizeList, converter.defaultIndex, 0);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.firstCountry);
                        if (converter.defaultCountry.equals(converter.firstCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }

                        converter.resultLayout.setVisibility(View.VISIBLE);
                        ClothingSizeConverter.saveTargetIndex(converter, 0);
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.firstCountry);
                    }
                    return true;
                }

            // Also reached by any index not matched above, so the second entry's behaviour is the
            // fallback.
            default:
                // Second entry of the country list
                converter = this.converter;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    converter.usaLayout.setBackgroundResource(R.drawable.lstbkk);
                    return true;
                } else if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                } else {
                    converter.usaLayout.setBackgroundResource(R.drawable.lstbk);
                    // Source branch for position 1; the stored name and fromText come from
                    // secondCountry.
                    if (converter.choosingSource) {
                        converter.defaultIndex = 1;
                        ClothingSizeConverter.saveDefaultIndex(converter, 1);
                        ClothingSizeConverter.saveDefaultCountry(converter, converter.secondCountry);
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.defaultCountry = converter.secondCountry;
                        converter.fromText.setText(converter.defaultCountry + " /");
                    } else {
                        converter.countryListLayout.setVisibility(View.INVISIBLE);
                        converter.populateList(converter.sizeList, converter.defaultIndex, 1);
                        converter.fromText.setText(converter.defaultCountry + " / " + converter.secondCountry);
                        if (converter.defaultCountry.equals(converter.secondCountry)) {
                            converter.fromText.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            converter.fromText.setTextColor(Color.parseColor("#00008B"));
                        }

                        converter.resultLayout.setVisibility(View.VISIBLE);
                        ClothingSizeConverter.saveTargetIndex(converter, 1);
                        ClothingSizeConverter.saveDefaultTarget(converter, converter.secondCountry);
                    }
                    return true;
                }
        }
    }
}
