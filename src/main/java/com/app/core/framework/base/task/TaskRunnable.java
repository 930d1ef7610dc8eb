package com.app.core.framework.base.task;

/** A Runnable whose work is {@link #onRun()}. */
public abstract class TaskRunnable implements Runnable {

    public abstract void onRun();

    /**
     * run only delegates; put the work in onRun, not in an override of run.
     */
    @Override
    public void run() {
        onRun();
    }
}
