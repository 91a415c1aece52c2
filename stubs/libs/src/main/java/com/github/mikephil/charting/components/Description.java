// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components); the app
// only switches it off, and this chart draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
