/*
 * Header role of RefreshComponent, adding no members of its own.
 */
package app.refresh;

public interface RefreshHeader extends RefreshComponent {
}
