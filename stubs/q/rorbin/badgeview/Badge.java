// Stands in for BadgeView (q.rorbin.badgeview): working replacement.
package q.rorbin.badgeview;

/** A number badge bound to a target view; setters chain. */
public interface Badge {
    /** 0 hides the badge, a negative number shows a dot. */
    Badge setBadgeNumber(int badgeNumber);

    /** Corner or side of the target where the badge sits, as android.view.Gravity flags. */
    Badge setBadgeGravity(int gravity);

    /** false shows numbers above 99 as "99+". */
    Badge setExactMode(boolean isExact);

    Badge setShowShadow(boolean showShadow);
}
