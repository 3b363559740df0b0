/*
 * Pairs a step code with the converter object; both fields are final, so a context cannot change
 * after it is built.
 */
package app.callbacks;

/**
 * A converter handed to the consent and form callbacks, with the code of the step that made it.
 */
public final class ConverterContext {
   public final int code;
   public final Object converter;

   public ConverterContext(int code, Object converter) {
      this.code = code;
      this.converter = converter;
   }
}
