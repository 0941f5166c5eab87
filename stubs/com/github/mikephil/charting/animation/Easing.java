/* Stand-in for MPAndroidChart (not served by any registry): the easing curves the charts' animations use. */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInSine;

        public float getInterpolation(float input) {
            if (this == EaseInSine) {
                return (float) (1 - Math.cos(input * Math.PI / 2));
            }
            return input;
        }
    }
}
