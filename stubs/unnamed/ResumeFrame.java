// Joins the readable name to p31 (kotlin.coroutines.jvm.internal.ContinuationImpl).
package unnamed;

public abstract class ResumeFrame extends p31 implements ResumeHandle {
    public ResumeFrame(ResumeHandle completion) {
        super(completion);
    }
}
