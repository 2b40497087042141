package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import java.util.List;

public final class PbOperationResource {

	public static final class OperationResource extends
			GeneratedMessageLite<
					OperationResource, OperationResource.Builder> implements
			OperationResourceOrBuilder {
		private int bitField1_;
		private Object detailPageInfo_;
		private Object imageLabels_;
		private PbInteractImageResponse.InteractImageResponse interactImageResponse_;
		private Object xhsSelectionStatus_;
		private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
		private PbEngagementComponent.EngagementComponent engagementComponent_;
		private Object trackContent_;
		private PbNotificationMessage.NotificationMessage notificationMessage_;
		private PbServiceCard.ServiceCard serviceCard_;
		private int supportWholeClicked_;
		private int disableInSlide_;
		private int bitField0_;
		private int imageAreaShowStatus_;
		private Object songListId_;
		private int cardType_;
		private List<PbLinkItem.LinkItem> titleLinkItems_;
		private List<PbLinkItem.LinkItem> imageAreaLinkItems_;
		private List<PbLinkItem.LinkItem> contentLinkItems_;
		private List<PbLinkItem.LinkItem> detailLinkItems_;
		private Object contentLabels_;
		private PbLightAppResource.LightAppResource lightAppResource_;
		private Object mainLabels_;
		private int likeType_;
		private int location_;
		private int showCont_;
		private PbPromoteInfo.PromoteInfo promoteInfo_;
		private boolean enableComment_;
		private Object newLabels_;
		private PbButtonObj.ButtonObj button_;
		private Object shareUrl_;
		private boolean enableShowHeaderImg_;
		private boolean isLiked_;
		private PbClickUrl.ClickUrl titleClickUrl_;
		private PbClickUrl.ClickUrl imageAreaClickUrl_;
		private PbClickUrl.ClickUrl contentClickUrl_;
		private int commentCnt_;
		/**
		 * Use the name extral_ as it stands; renaming it would break every setter, getter and
		 * serializer that refers to it.
		 */
		private Object extral_;
		private boolean enableShare_;
		private Object discussUrl_;
		/**
		 * Labels use a LazyStringList, so each element may be held either as a String or as a
		 * ByteString until it is read.
		 */
		private LazyStringList labels_;
		private PbStatisticUrl.StatisticUrl statisticUrls_;
		private boolean enableLike_;
		private boolean enableSave_;
		private int dislikeCnt_;
		private int likeCnt_;
		private int shareCnt_;
		private int viewCnt_;
		private PbClickUrl.ClickUrl detailClickUrl_;
		private Object resourceId_;

		public static final class Builder extends
				GeneratedMessageLite.Builder<
						OperationResource, OperationResource.Builder> implements
				OperationResourceOrBuilder {
			private int bitField0_;
			private int bitField1_;
			private int cardType_;
			private int commentCnt_;
			private int disableInSlide_;
			private int dislikeCnt_;
			private boolean enableComment_;
			private boolean enableLike_;
			private boolean enableSave_;
			private boolean enableShare_;
			private boolean enableShowHeaderImg_;
			private int imageAreaShowStatus_;
			private boolean isLiked_;
			private int likeCnt_;
			private int likeType_;
			private int location_;
			private int shareCnt_;
			private int showCont_;
			private int supportWholeClicked_;
			private int viewCnt_;
			/**
			 * String fields are typed Object because they hold either a String or a ByteString;
			 * the *Bytes setters store the raw ByteString without decoding it.
			 */
			private Object resourceId_ = "";
			/**
			 * Message fields start at their type's default instance rather than null, so getters
			 * always return a non-null value even when the field is unset.
			 */
			private PbClickUrl.ClickUrl detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
			private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
			/**
			 * Labels begin as the shared immutable EMPTY list; ensureLabelsIsMutable must swap in
			 * a private copy before any write, or the shared instance would be changed.
			 */
			private LazyStringList labels_ = LazyStringArrayList.EMPTY;
			private Object discussUrl_ = "";
			private Object extral_ = "";
			private PbClickUrl.ClickUrl contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
			private PbClickUrl.ClickUrl imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
			private PbClickUrl.ClickUrl titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
			private Object shareUrl_ = "";
			private PbButtonObj.ButtonObj button_ = PbButtonObj.ButtonObj.getDefaultInstance();
			private Object newLabels_ = "";
			private PbPromoteInfo.PromoteInfo promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
			private Object mainLabels_ = "";
			private PbLightAppResource.LightAppResource lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
			private Object contentLabels_ = "";
			/**
			 * The link item lists and the fields from songListId_ onward have no initializer and
			 * start as null; only the ensure...IsMutable helpers and the setters give them values.
			 */
			private List<PbLinkItem.LinkItem> detailLinkItems_;
			private List<PbLinkItem.LinkItem> contentLinkItems_;
			private List<PbLinkItem.LinkItem> imageAreaLinkItems_;
			private List<PbLinkItem.LinkItem> titleLinkItems_;
			private Object songListId_;
			private PbServiceCard.ServiceCard serviceCard_;
			private PbNotificationMessage.NotificationMessage notificationMessage_;
			private Object trackContent_;
			private PbEngagementComponent.EngagementComponent engagementComponent_;
			private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
			private Object xhsSelectionStatus_;
			private PbInteractImageResponse.InteractImageResponse interactImageResponse_;
			private Object imageLabels_;
			private Object detailPageInfo_;

			// Merges into the current title click url when one is already set, otherwise replaces it.
			public OperationResource.Builder mergeTitleClickUrl(PbClickUrl.ClickUrl value) {
				if ((bitField0_ & 0x10000) == 0x10000
						&& titleClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
					titleClickUrl_ =
							PbClickUrl.ClickUrl.newBuilder(titleClickUrl_).mergeFrom(value).buildPartial();
				} else {
					titleClickUrl_ = value;
				}
				bitField0_ |= 0x10000;
				return this;
			}

			/**
			 * The index must lie in the range 0 to size-1, or the list's remove throws
			 * IndexOutOfBoundsException. The copy made by ensureContentLinkItemsIsMutable is kept
			 * even when remove fails.
			 */
			public OperationResource.Builder removeContentLinkItems(int index) {
				// The list is made mutable before the remove so that a list shared with a built
				// message is never changed in place.
				ensureContentLinkItemsIsMutable();
				contentLinkItems_.remove(index);
				return this;
			}

			public OperationResource.Builder removeDetailLinkItems(int index) {
				ensureDetailLinkItemsIsMutable();
				detailLinkItems_.remove(index);
				return this;
			}

			public OperationResource.Builder removeImageAreaLinkItems(int index) {
				ensureImageAreaLinkItemsIsMutable();
				imageAreaLinkItems_.remove(index);
				return this;
			}

			public OperationResource.Builder removeTitleLinkItems(int index) {
				ensureTitleLinkItemsIsMutable();
				titleLinkItems_.remove(index);
				return this;
			}

			/**
			 * Each message setter rejects null with NullPointerException before it assigns a value
			 * or sets the presence bit, so a rejected call leaves the builder unchanged.
			 */
			public OperationResource.Builder setButton(PbButtonObj.ButtonObj value) {
				if (value == null) {
					throw new NullPointerException();
				}
				button_ = value;
				bitField0_ |= 0x100000;
				return this;
			}

			public OperationResource.Builder setCardType(int value) {
				// cardType presence is tracked in the second word: bit 4 of bitField1_, not
				// bitField0_. Each setter must OR the same bit that its field's has-check reads.
				bitField1_ |= 4;
				cardType_ = value;
				return this;
			}

			public OperationResource.Builder setCommentCnt(int value) {
				// Primitive setters set the presence bit even for a zero or false value, so an
				// explicit 0 still counts as set and is kept separate from an unset field.
				bitField0_ |= 0x2000;
				commentCnt_ = value;
				return this;
			}

			public OperationResource.Builder setContentClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				contentClickUrl_ = value;
				bitField0_ |= 0x4000;
				return this;
			}

			public OperationResource.Builder setContentLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// contentLabels sits at bit 0x20000000 of bitField0_. The bits for the fields
				// after it start again at low values in bitField1_, so adding a field means
				// picking a bit that is not yet used in the right word.
				bitField0_ |= 0x20000000;
				contentLabels_ = value;
				return this;
			}

			/**
			 * The ByteString is stored as given, with no UTF-8 check here; any decoding waits
			 * until the String getter reads it.
			 */
			public OperationResource.Builder setContentLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x20000000;
				contentLabels_ = value;
				return this;
			}

			/**
			 * set replaces the element at index and does not grow the list, so the index must
			 * already exist or the call throws IndexOutOfBoundsException.
			 */
			public OperationResource.Builder setContentLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureContentLinkItemsIsMutable();
				contentLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setDetailClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				detailClickUrl_ = value;
				// detailClickUrl uses bit 2 of bitField0_, and bit 1 belongs to resourceId. These
				// low bits must not be reused by any other field.
				bitField0_ |= 2;
				return this;
			}

			public OperationResource.Builder setDetailLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureDetailLinkItemsIsMutable();
				detailLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setDetailPageFloatingBar(PbXhsDetailOperation.DetailPageFloatingBar value) {
				if (value == null) {
					throw new NullPointerException();
				}
				detailPageFloatingBar_ = value;
				bitField1_ |= 0x800;
				return this;
			}

			public OperationResource.Builder setDetailPageInfo(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x8000;
				detailPageInfo_ = value;
				return this;
			}

			public OperationResource.Builder setDetailPageInfoBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x8000;
				detailPageInfo_ = value;
				return this;
			}

			public OperationResource.Builder setDisableInSlide(int value) {
				bitField1_ |= 0x20;
				disableInSlide_ = value;
				return this;
			}

			public OperationResource.Builder setDiscussUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x400;
				discussUrl_ = value;
				return this;
			}

			public OperationResource.Builder setDiscussUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x400;
				discussUrl_ = value;
				return this;
			}

			public OperationResource.Builder setDislikeCnt(int value) {
				bitField0_ |= 0x20;
				dislikeCnt_ = value;
				return this;
			}

			public OperationResource.Builder setEnableComment(boolean value) {
				bitField0_ |= 0x400000;
				enableComment_ = value;
				return this;
			}

			public OperationResource.Builder setEnableLike(boolean value) {
				bitField0_ |= 0x80;
				enableLike_ = value;
				return this;
			}

			public OperationResource.Builder setEnableSave(boolean value) {
				bitField0_ |= 0x40;
				enableSave_ = value;
				return this;
			}

			public OperationResource.Builder setEnableShare(boolean value) {
				bitField0_ |= 0x800;
				enableShare_ = value;
				return this;
			}

			public OperationResource.Builder setEnableShowHeaderImg(boolean value) {
				bitField0_ |= 0x40000;
				enableShowHeaderImg_ = value;
				return this;
			}

			public OperationResource.Builder setEngagementComponent(PbEngagementComponent.EngagementComponent value) {
				if (value == null) {
					throw new NullPointerException();
				}
				engagementComponent_ = value;
				bitField1_ |= 0x400;
				return this;
			}

			public OperationResource.Builder setExtral(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x1000;
				extral_ = value;
				return this;
			}

			public OperationResource.Builder setExtralBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x1000;
				extral_ = value;
				return this;
			}

			public OperationResource.Builder setImageAreaClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				imageAreaClickUrl_ = value;
				bitField0_ |= 0x8000;
				return this;
			}

			public OperationResource.Builder setImageAreaLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureImageAreaLinkItemsIsMutable();
				imageAreaLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setImageAreaShowStatus(int value) {
				bitField1_ |= 0x10;
				imageAreaShowStatus_ = value;
				return this;
			}

			public OperationResource.Builder setImageLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x4000;
				imageLabels_ = value;
				return this;
			}

			public OperationResource.Builder setImageLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x4000;
				imageLabels_ = value;
				return this;
			}

			public OperationResource.Builder setInteractImageResponse(PbInteractImageResponse.InteractImageResponse value) {
				if (value == null) {
					throw new NullPointerException();
				}
				interactImageResponse_ = value;
				bitField1_ |= 0x2000;
				return this;
			}

			public OperationResource.Builder setIsLiked(boolean value) {
				bitField0_ |= 0x20000;
				isLiked_ = value;
				return this;
			}

			/**
			 * Setting a label first copies a shared list through ensureLabelsIsMutable. An index
			 * outside 0 to size-1 throws.
			 */
			public OperationResource.Builder setLabels(int index, String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureLabelsIsMutable();
				labels_.set(index, value);
				return this;
			}

			public OperationResource.Builder setLightAppResource(PbLightAppResource.LightAppResource value) {
				if (value == null) {
					throw new NullPointerException();
				}
				lightAppResource_ = value;
				bitField0_ |= 0x10000000;
				return this;
			}

			public OperationResource.Builder setLikeCnt(int value) {
				bitField0_ |= 0x10;
				likeCnt_ = value;
				return this;
			}

			public OperationResource.Builder setLikeType(int value) {
				bitField0_ |= 0x4000000;
				likeType_ = value;
				return this;
			}

			public OperationResource.Builder setLocation(int value) {
				bitField0_ |= 0x2000000;
				location_ = value;
				return this;
			}

			public OperationResource.Builder setMainLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x8000000;
				mainLabels_ = value;
				return this;
			}

			public OperationResource.Builder setMainLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x8000000;
				mainLabels_ = value;
				return this;
			}

			public OperationResource.Builder setNewLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x200000;
				newLabels_ = value;
				return this;
			}

			public OperationResource.Builder setNewLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x200000;
				newLabels_ = value;
				return this;
			}

			public OperationResource.Builder setNotificationMessage(PbNotificationMessage.NotificationMessage value) {
				if (value == null) {
					throw new NullPointerException();
				}
				notificationMessage_ = value;
				bitField1_ |= 0x100;
				return this;
			}

			public OperationResource.Builder setPromoteInfo(PbPromoteInfo.PromoteInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				promoteInfo_ = value;
				bitField0_ |= 0x800000;
				return this;
			}

			public OperationResource.Builder setResourceId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// resourceId takes bit 1 of bitField0_. The String setter and the Bytes setter set
				// the same bit, so whichever runs last decides the stored form.
				bitField0_ |= 1;
				resourceId_ = value;
				return this;
			}

			public OperationResource.Builder setResourceIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 1;
				resourceId_ = value;
				return this;
			}

			public OperationResource.Builder setServiceCard(PbServiceCard.ServiceCard value) {
				if (value == null) {
					throw new NullPointerException();
				}
				serviceCard_ = value;
				bitField1_ |= 0x80;
				return this;
			}

			public OperationResource.Builder setShareCnt(int value) {
				bitField0_ |= 8;
				shareCnt_ = value;
				return this;
			}

			public OperationResource.Builder setShareUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x80000;
				shareUrl_ = value;
				return this;
			}

			public OperationResource.Builder setShareUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x80000;
				shareUrl_ = value;
				return this;
			}

			public OperationResource.Builder setShowCont(int value) {
				bitField0_ |= 0x1000000;
				showCont_ = value;
				return this;
			}

			public OperationResource.Builder setSongListId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 8;
				songListId_ = value;
				return this;
			}

			public OperationResource.Builder setSongListIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 8;
				songListId_ = value;
				return this;
			}

			public OperationResource.Builder setStatisticUrls(PbStatisticUrl.StatisticUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				statisticUrls_ = value;
				bitField0_ |= 0x100;
				return this;
			}

			public OperationResource.Builder setSupportWholeClicked(int value) {
				bitField1_ |= 0x40;
				supportWholeClicked_ = value;
				return this;
			}

			/**
			 * Unlike mergeTitleClickUrl, this setter drops any earlier value completely instead of
			 * merging with it.
			 */
			public OperationResource.Builder setTitleClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				titleClickUrl_ = value;
				bitField0_ |= 0x10000;
				return this;
			}

			public OperationResource.Builder setTitleLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureTitleLinkItemsIsMutable();
				titleLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setTrackContent(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x200;
				trackContent_ = value;
				return this;
			}

			public OperationResource.Builder setTrackContentBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x200;
				trackContent_ = value;
				return this;
			}

			public OperationResource.Builder setViewCnt(int value) {
				bitField0_ |= 4;
				viewCnt_ = value;
				return this;
			}

			public OperationResource.Builder setXhsSelectionStatus(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x1000;
				xhsSelectionStatus_ = value;
				return this;
			}

			public OperationResource.Builder setXhsSelectionStatusBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x1000;
				xhsSelectionStatus_ = value;
				return this;
			}

			/**
			 * build() throws UninitializedMessageException when isInitialized() reports missing
			 * required data. Callers that must accept partial data should use buildPartial()
			 * instead.
			 */
			@Override
			public OperationResource build() {
				// buildPartial is called before the check, so the message that fails the check is
				// the one passed to the exception, letting it report what is missing.
				OperationResource resource = buildPartial();
				if (!resource.isInitialized()) {
					throw AbstractMessageLite.Builder.newUninitializedMessageException(resource);
				}
				return resource;
			}
		}
	}
}
