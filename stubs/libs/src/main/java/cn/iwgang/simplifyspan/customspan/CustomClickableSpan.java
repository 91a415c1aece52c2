// Stand-in for SimplifySpan's CustomClickableSpan (cn.iwgang.simplifyspan.customspan): the click
// span a SpecialClickableUnit puts on its text.
package cn.iwgang.simplifyspan.customspan;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {

    private final SpecialClickableUnit unit;

    public CustomClickableSpan(SpecialClickableUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(@NonNull View widget) {
        unit.getListener().onClick(unit.getTextView(), this);
    }
}
