/*
 * Gives access to a PictorialView through one nullable loader property.
 */
package app.pictorial.loader

import app.pictorial.view.PictorialView

interface LoaderProvider {
    val loader: PictorialView?
}
