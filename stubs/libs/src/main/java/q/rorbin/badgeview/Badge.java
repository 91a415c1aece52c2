// Stand-in for QBadgeView's Badge (q.rorbin.badgeview): a count badge drawn over a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setShowShadow(boolean showShadow);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View target);

    /** A positive number is shown (over 99 as "99+"); 0 hides the badge; a negative one shows a dot. */
    Badge setBadgeNumber(int number);

    void hide(boolean animate);
}
