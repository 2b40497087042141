package comment.pic

// The picture picker's folder, under the package these callers import.
typealias ImageFolder = album.ImageFolder
