/*
 * Cubic easing curves in start-plus-change form: the curve runs from start at time 0 to start +
 * end at time duration, so end is the total change.
 */
package com.brinorix.android.crop;

/**
 * Cubic easing functions.
 */
final class CubicEasing {

    public static float easeIn(float time, float start, float end, float duration) {
        float t = time / duration;
        return start + end * t * t * t;
    }

    public static float easeOut(float time, float start, float end, float duration) {
        float t = time / duration - 1f;
        return start + end * (t * t * t + 1f);
    }

    public static float easeInOut(float time, float start, float end, float duration) {
        // Halving duration makes t run from 0 to 2. For example, time 3 of duration 4 gives t =
        // 1.5, which takes the else branch with t = -0.5 and yields start + 0.9375·end.
        float t = time / (duration / 2f);
        if (t < 1f) {
            return start + end / 2f * t * t * t;
        } else {
            t -= 2f;
            return start + end / 2f * (t * t * t + 2f);
        }
    }

}
