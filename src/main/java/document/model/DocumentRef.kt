/*
 * Holds a document id, a second id and a type string.
 */
package document.model

class DocumentRef(
    var docId: String,
    var id: String,
    var type: String,
)
