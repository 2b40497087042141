/*
 * Creates the comment module's pluggable parts by reflection: each create method asks
 * getImplClassOf for the class name of its UnifiedInterfaceKey, loads that class and calls its
 * no-argument constructor. The name comes from implClassProvider when it is set and gives a
 * non-empty value, otherwise from the key's default, so the provider must be assigned before the
 * first create call to affect it. Each call builds a fresh object, except getImageLoader, which
 * keeps its first result in a static field, and createCommentModel, which goes through
 * ViewModelProvider.NewInstanceFactory.
 */
package com.heytap.unified.comment.base.common.interface_impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.heytap.unified.comment.base.common.interface_impl.UnifiedInterfaceKey.*
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.stat.IUnifiedStatInit
import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListDialogWrapper
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentViewFactory

class UnifiedImplementsFactory {

    companion object {

        /**
         * Read on every create call, so replacing it later changes only objects created
         * afterwards; an image loader already built stays in use.
         */
        var implClassProvider: UnifiedInterfaceImplClassProvider? = null

        // Configured implementation class name, falling back to the key's default
        private fun getImplClassOf(key: UnifiedInterfaceKey): String {
            // A null provider, a key missing from its map and an empty name all end in
            // key.defaultImplClass.
            val result = implClassProvider?.of(key)
            if (result.isNullOrEmpty()) {
                return key.defaultImplClass
            }
            return result
        }

        /**
         * As in every generic creator here, the cast to T is unchecked because T is erased, so a
         * class of the wrong type fails with ClassCastException only where the caller uses the
         * result.
         */
        fun <T> createAttachmentViewFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_ATTACHMENT_VIEW_FACTORY)) as T
        }

        fun <T> createCommentController(): T {
            return getConstructor(getImplClassOf(INTERFACE_COMMENT_CONTROLLER)) as T
        }

        fun <T> createCommentModel(): T {
            val factory: ViewModelProvider.NewInstanceFactory = ViewModelProvider.NewInstanceFactory()
            // The configured class must extend ViewModel and have a no-arg constructor; the model
            // is not stored in any ViewModelStore, so each call returns a new one.
            return factory.create(Class.forName(getImplClassOf(INTERFACE_COMMENT_MODEL)) as Class<out ViewModel>) as T
        }

        fun <T> createCommentViewFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_COMMENT_VIEW_FACTORY)) as T
        }

        /**
         * Creators with a concrete return type cast inside the factory, so a mismatched class
         * fails here rather than at the caller.
         */
        fun createDurationRecord(): IDurationRecord {
            return getConstructor(getImplClassOf(INTERFACE_DURATION_RECORD)) as IDurationRecord
        }

        fun <T> createJSInterfaceFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_JS_INTERFACE_FACTORY)) as T
        }

        fun <T> createJsApiEntry(): T {
            return getConstructor(getImplClassOf(INTERFACE_JSAPI_ENTRY)) as T
        }

        fun createListPagingStrategy(): IUnifiedPagingStrategy {
            return getConstructor(getImplClassOf(INTERFACE_LIST_PAGING_STRATEGY)) as IUnifiedPagingStrategy
        }

        fun <T> createLogKit(): T {
            return getConstructor(getImplClassOf(INTERFACE_LOG_KIT)) as T
        }

        fun <T> createLoginFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_LOGIN_FACTORY)) as T
        }

        fun <T> createRootContentView(): T {
            return getConstructor(getImplClassOf(INTERFACE_COMMENT_ROOT_VIEW)) as T
        }

        fun <T> createToastUtil(): T {
            return getConstructor(getImplClassOf(INTERFACE_TOAST_UTIL)) as T
        }

        fun <T> createUserActionFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_USER_ACTION_FACTORY)) as T
        }

        fun <T> createViewContainerFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_VIEW_CONTAINER_FACTORY)) as T
        }

        fun <T> createWebActivityFactory(): T {
            return getConstructor(getImplClassOf(INTERFACE_WEB_ACTIVITY_FACTORY)) as T
        }

        fun createWebCommentViewFactory(): IUnifiedWebCommentViewFactory {
            return getConstructor(getImplClassOf(INTERFACE_WEB_VIEW_FACTORY))
                    as IUnifiedWebCommentViewFactory
        }

        fun <T> creteWebCommentViewModel(): T {
            return getConstructor(getImplClassOf(INTERFACE_WEB_FRAGMENT_VIEW_MODEL)) as T
        }

        private var IMAGE_LOADER: IImageLoader? = null
        /**
         * Built on the first call and reused on every later one.
         */
        fun getImageLoader(): IImageLoader {
            if (IMAGE_LOADER != null) {
                return IMAGE_LOADER!!
            }
            IMAGE_LOADER =
                    getConstructor(getImplClassOf(INTERFACE_IMAGE_LOADER))
                        as IImageLoader
            return IMAGE_LOADER!!
        }

        fun <T> getStatInitImpl(): IUnifiedStatInit<T> {
            return getConstructor(getImplClassOf(INTERFACE_UNIFIED_STAT_INIT))
                    as IUnifiedStatInit<T>
        }

        fun getTopicDialogWrapperImpl(): IUnifiedTopicListDialogWrapper {
            return getConstructor(getImplClassOf(
                INTERFACE_UNIFIED_TOPIC_DIALOG_WRAPPER)) as IUnifiedTopicListDialogWrapper
        }

        private fun getConstructor(className: String): Any? {
            // Needs a no-arg constructor declared in the class itself; a missing class, a missing
            // or inaccessible constructor, or a throwing constructor all end in an exception here.
            return Class.forName(className).getDeclaredConstructor().newInstance()
        }
    }
}
