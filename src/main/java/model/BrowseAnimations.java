package model;

import java.io.Serializable;

/**
 * The user's delivery address carried by a coin-market order request (OrderReq, tag 4).
 */
public class BrowseAnimations implements Serializable {
}
