// Joins the minified name to kotlin.Unit: li7.a is the one value every lambda and composable body returns.
package unnamed;

public final class li7 implements UnitValue {
    public static final li7 a = new li7();

    private li7() {
    }
}
