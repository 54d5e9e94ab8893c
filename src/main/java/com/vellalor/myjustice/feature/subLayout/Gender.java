/*
 * Two-constant enum, BOY then GIRL, with ordinals 0 and 1.
 */
package com.vellalor.myjustice.feature.subLayout;

public enum Gender {
    BOY,
    GIRL
}
