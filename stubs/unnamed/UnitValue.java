// Joins the readable name to li7 (kotlin.Unit): UnitValue.INSTANCE is li7.a.
package unnamed;

public interface UnitValue {
    UnitValue INSTANCE = li7.a;
}
