// Stand-in for the MVVMLight library (com.kelin.mvvmlight): a command that runs its action when executed.
package com.kelin.mvvmlight.command;

import rx.functions.Action0;
import rx.functions.Action1;

public class ReplyCommand<T> {
    private Action0 execute0;
    private Action1<T> execute1;

    public ReplyCommand(Action0 execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Action1<T> execute) {
        this.execute1 = execute;
    }

    public void execute() {
        if (execute0 != null) execute0.call();
    }

    public void execute(T parameter) {
        if (execute1 != null) execute1.call(parameter);
    }
}
