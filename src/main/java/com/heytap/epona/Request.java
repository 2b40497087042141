package com.heytap.epona;

/**
 * A call to a component registered with Epona: the component's name picks the RequestHandler,
 * the action name says what the handler should do.
 */
public final class Request {
    private final String componentName;
    private final String actionName;

    public Request(String componentName, String actionName) {
        this.componentName = componentName;
        this.actionName = actionName;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    @Override
    public String toString() {
        return "Request{component=" + componentName + ", action=" + actionName + "}";
    }
}
