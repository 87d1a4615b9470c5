package unnamed;

import io.nekohasekai.sfa.servers.AboutSheetKt;

/**
 * Restart lambdas of the about sheet, stored in the recompose scope: invoke(composer, force) runs
 * the composable again with the arguments it was first called with. The six-argument constructor
 * (variant 0) restarts AboutSheet. The five-argument one has no variant argument: it stands for
 * variant 1 and restarts AboutRow.
 */
public final class k implements cr2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final mq2 fourth;
    public final int changed;
    public final int variant;

    public k(va3 icon, String title, String summary, mq2 onClick, int changed) {
        this.first = icon;
        this.second = title;
        this.third = summary;
        this.fourth = onClick;
        this.changed = changed;
        this.variant = 1;
    }

    public k(String email, mq2 onSupport, mq2 onApps, mq2 onAlwaysOn, int changed, int i) {
        this.first = email;
        this.second = onSupport;
        this.third = onApps;
        this.fourth = onAlwaysOn;
        this.changed = changed;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        switch (this.variant) {
            case 0:
                return AboutSheetKt.restartAboutSheet((String) this.first, (mq2) this.second, (mq2) this.third, this.fourth, this.changed,
                        (hw0) composerArg, (Integer) forceArg);
            default:
                return AboutSheetKt.restartAboutRow((va3) this.first, (String) this.second, (String) this.third, this.fourth, this.changed,
                        (hw0) composerArg, (Integer) forceArg);
        }
    }
}
