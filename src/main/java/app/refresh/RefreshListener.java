package app.refresh;

// Interface without members
public interface RefreshListener {
}
