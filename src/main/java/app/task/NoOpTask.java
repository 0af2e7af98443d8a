package app.task;

/**
 * A task that does nothing.
 */
public final class NoOpTask implements Task {

    /**
     * Does nothing.
     */
    @Override
    public final void execute() {}
}
