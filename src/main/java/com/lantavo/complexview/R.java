package com.lantavo.complexview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int amplitude = 2130903089;
        public static final int animate = 2130903090;
        public static final int animationDuration = 2130903093;
        public static final int bottomLeftRadius = 2130903148;
        public static final int bottomRightRadius = 2130903150;
        public static final int clickAfterAnimation = 2130903245;
        public static final int clickTransferable = 2130903246;
        public static final int color = 2130903271;
        public static final int frequency = 2130903531;
        public static final int fromXScale = 2130903532;
        public static final int fromYScale = 2130903533;
        public static final int gradientAngle = 2130903537;
        public static final int gradientCenterColor = 2130903538;
        public static final int gradientEndColor = 2130903539;
        public static final int gradientStartColor = 2130903540;
        public static final int gradientType = 2130903541;
        public static final int interpolate = 2130903589;
        public static final int onclickColor = 2130903856;
        public static final int pX = 2130903859;
        public static final int pY = 2130903860;
        public static final int radius = 2130903927;
        public static final int selfClickable = 2130903998;
        public static final int shadow = 2130904000;
        public static final int shadowAlpha = 2130904001;
        public static final int shadowColor = 2130904002;
        public static final int shadowPosition = 2130904003;
        public static final int shadowSpread = 2130904004;
        public static final int shape = 2130904005;
        public static final int toXScale = 2130904251;
        public static final int toYScale = 2130904252;
        public static final int topLeftRadius = 2130904262;
        public static final int topRightRadius = 2130904263;

        private attr() {}
    }

    public static final class string {
        public static final int app_name = 2131689501;

        private string() {}
    }

    public static final class styleable {
        public static final int[] ComplexView = {
                2130903089, 2130903090, 2130903093, 2130903148,
                2130903150, 2130903245, 2130903246, 2130903271,
                2130903531, 2130903532, 2130903533, 2130903537,
                2130903538, 2130903539, 2130903540, 2130903541,
                2130903589, 2130903856, 2130903859, 2130903860,
                2130903927, 2130903998, 2130904000, 2130904001,
                2130904002, 2130904003, 2130904004, 2130904005,
                2130904251, 2130904252, 2130904262, 2130904263
        };

        public static final int ComplexView_amplitude = 0;
        public static final int ComplexView_animate = 1;
        public static final int ComplexView_animationDuration = 2;
        public static final int ComplexView_bottomLeftRadius = 3;
        public static final int ComplexView_bottomRightRadius = 4;
        public static final int ComplexView_clickAfterAnimation = 5;
        public static final int ComplexView_clickTransferable = 6;
        public static final int ComplexView_color = 7;
        public static final int ComplexView_frequency = 8;
        public static final int ComplexView_fromXScale = 9;
        public static final int ComplexView_fromYScale = 10;
        public static final int ComplexView_gradientAngle = 11;
        public static final int ComplexView_gradientCenterColor = 12;
        public static final int ComplexView_gradientEndColor = 13;
        public static final int ComplexView_gradientStartColor = 14;
        public static final int ComplexView_gradientType = 15;
        public static final int ComplexView_interpolate = 16;
        public static final int ComplexView_onclickColor = 17;
        public static final int ComplexView_pX = 18;
        public static final int ComplexView_pY = 19;
        public static final int ComplexView_radius = 20;
        public static final int ComplexView_selfClickable = 21;
        public static final int ComplexView_shadow = 22;
        public static final int ComplexView_shadowAlpha = 23;
        public static final int ComplexView_shadowColor = 24;
        public static final int ComplexView_shadowPosition = 25;
        public static final int ComplexView_shadowSpread = 26;
        public static final int ComplexView_shape = 27;
        public static final int ComplexView_toXScale = 28;
        public static final int ComplexView_toYScale = 29;
        public static final int ComplexView_topLeftRadius = 30;
        public static final int ComplexView_topRightRadius = 31;

        private styleable() {}
    }
}
