package unnamed;

/**
 * The continuation is the first argument of execute and the value the second.
 */
public interface SuspendableOperation {
    Object execute(ResumeHandle continuation, Object value);
    Object transform(Object payload);
}
