/*
 * Animation interpolator whose output swings around the end value with shrinking amplitude,
 * following the damped cosine stated in the comment below.
 */
package com.vellalor.myjustice.util;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    private double decay = 1;
    private double frequency = 10;

    public DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    // 1 - e^(-t / decay) * cos(frequency * t)
    @Override
    public float getInterpolation(float get) {
        // With decay 1 and frequency 10, input 0 gives 0, and input 1 gives about 1 + 0.368 ×
        // 0.839 ≈ 1.31, so the output overshoots past 1.
        return (float) (1.0 + (-1.0 * Math.pow(Math.E, -get / decay) * Math.cos(frequency * get)));
    }
}
