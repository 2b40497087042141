package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's ISelectionPopupResponse: the kernel's side of a text
 * selection popup menu that SelectionClient prepares and shows.
 */
public interface ISelectionPopupResponse {
}
