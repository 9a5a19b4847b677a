package lannevo.com.bivip;

/**
 * The R.styleable arrays that the custom views read by index (res/values/attrs_shell.xml).
 */
public final class Styleables {
    public static final class InputCodeStyleable {
        public static final int[] ClassicsFooter = R.styleable.BHClassicsFooter;
        public static final int[] LineTabIndicator = R.styleable.LineTabIndicator;
        public static final int[] InputCode = R.styleable.InputCode;
    }
}
