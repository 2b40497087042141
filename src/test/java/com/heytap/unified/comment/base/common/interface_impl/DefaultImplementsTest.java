package com.heytap.unified.comment.base.common.interface_impl;

import static org.junit.Assert.assertTrue;

import com.heytap.unified.comment.inner.web_impl.def.UnifiedJSInterfaceFactoryImpl;
import com.heytap.unified.comment.inner.android_impl.ui.CommentRootLayout;
import com.heytap.unified.comment.inner.web_impl.def.UnifiedWebCommentViewFactory;
import com.heytap.unified.comment.interaction.controller.DefaultUnifiedUserActionControllerFactory;
import com.heytap.unified.comment.interaction.entry.DefaultUnifiedUserActionFactory;
import com.heytap.unified.comment.interaction.view.DefaultUnifiedUserActionViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With no class configured for a key, the comment builders (WebCommentBuilder, UnifiedCommentBuilder)
 * get each key's default class, loaded by its name: the JS interface, web view and user action factories
 * and the android comment list's root view.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultImplementsTest {

    @Test
    public void unconfiguredKeysLoadTheirDefaultFactories() {
        UnifiedImplementsFactory.Companion.setImplClassProvider(new UnifiedInterfaceImplClassProvider.Builder()
                .setInterfaceImpl(UnifiedInterfaceKey.INTERFACE_JS_INTERFACE_FACTORY, "").build());
        Object js = UnifiedImplementsFactory.Companion.createJSInterfaceFactory();
        assertTrue(js instanceof UnifiedJSInterfaceFactoryImpl);
        assertTrue(UnifiedImplementsFactory.Companion.createWebCommentViewFactory() instanceof UnifiedWebCommentViewFactory);
        Object userAction = UnifiedImplementsFactory.Companion.createUserActionFactory();
        DefaultUnifiedUserActionFactory factory = (DefaultUnifiedUserActionFactory) userAction;
        assertTrue(factory.createUserActionControllerFactory(null) instanceof DefaultUnifiedUserActionControllerFactory);
        assertTrue(factory.createUserActionViewFactory() instanceof DefaultUnifiedUserActionViewFactory);
        Object rootView = UnifiedImplementsFactory.Companion.createRootContentView();
        assertTrue(rootView instanceof CommentRootLayout);
        // The web comment page's view model and the comment stat observer (WebCommentBuilder, UnifiedCommentFragment).
        Object webModel = UnifiedImplementsFactory.Companion.creteWebCommentViewModel();
        assertTrue(webModel instanceof com.heytap.unified.comment.inner.web_impl.def.UnifiedWebCommentViewModel);
        Object statInit = UnifiedImplementsFactory.Companion.getStatInitImpl();
        assertTrue(statInit instanceof com.heytap.unified_stat_impl.UnifiedStatInit);
        UnifiedImplementsFactory.Companion.setImplClassProvider(null);
    }
}
