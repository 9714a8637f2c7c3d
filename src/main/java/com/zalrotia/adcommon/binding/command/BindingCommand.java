package com.zalrotia.adcommon.binding.command;

/**
 * A view model's action that a binding adapter runs, for example on a click.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
