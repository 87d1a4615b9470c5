// Joins the readable name to o31 (kotlin.coroutines.Continuation).
package unnamed;

public interface ResumeHandle extends o31 {
}
