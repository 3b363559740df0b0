package app.sizing;

import com.valrolio.clothingsizeconverter.ClothingSizeConverter;

/**
 * Holds one converter. The reference is final and set only by the constructor.
 */
public final class ConverterRef {
    public final ClothingSizeConverter converter;

    public ConverterRef(ClothingSizeConverter converter) {
        this.converter = converter;
    }
}
