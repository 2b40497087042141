/*
 * Stores, updates, deletes and reads PicGroup rows in the table non_immersive_public_group through
 * the Room database given to the constructor. The constructor builds reusable insert, delete and
 * update adapters and shared SQL statements once, and the DAO methods below then run them. Each
 * write method first asserts it is not inside a suspending transaction, then opens a transaction,
 * executes, marks the transaction successful and ends it in a finally block, so a thrown exception
 * rolls the write back. Both query mappers look up columns by name and turn each row into a
 * PicGroup. Writes and reads share one Converters instance, which turns the enum-like and
 * structured properties into integers or strings and back.
 */
package com.heytap.pictorial.core.dao.nonimm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete subclass of NonImmPublicGroupDao. Every operation runs synchronously on the calling
 * thread against the one database held in the field below, with no executor or observable wrapper.
 */
public final class NonImmPublicGroupDao_Impl extends NonImmPublicGroupDao {
	/**
	 * Shared by all three entity adapters and both row mappers. Writes call the from* methods and
	 * reads call the matching to* methods, so a property only comes back unchanged if each pair
	 * inverts the other. Changing one side of a pair without the other silently alters data
	 * already on disk.
	 */
	public final Converters converters = new Converters();

	/**
	 * Every statement is compiled against this database, and every transaction in this class is
	 * opened, marked and ended on it.
	 */
	public final RoomDatabase database;

		/**
		 * Used by insertGroups. Writes all 37 columns of an entity in one INSERT OR REPLACE.
		 */
		public final EntityInsertionAdapter<PicGroup> insertionAdapter;

		/**
		 * Its WHERE clause compares every column with the entity's values, not only the key, so it
		 * takes the full set of 37 bound values.
		 */
		public final EntityDeletionOrUpdateAdapter<PicGroup> deletionAdapter;

		/**
		 * Used by updateGroups. It overwrites all columns of the row whose _id equals the entity's
		 * _id.
		 */
		public final EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

		/**
		 * Holds SQL that empties the whole table in one statement, with no parameters to bind.
		 */
		public final SharedSQLiteStatement deleteAllStatement;

		/**
		 * Takes one parameter, the groupId whose rows are removed.
		 */
		public final SharedSQLiteStatement deleteByGroupIdStatement;

		/**
		 * Used by updateTime. Binds createTime at position 1 and groupId at position 2.
		 */
		public final SharedSQLiteStatement updateCreateTimeStatement;

		/**
		 * Sets isShowed for all rows with one groupId. Binds the flag at position 1 and the
		 * groupId at position 2.
		 */
		public final SharedSQLiteStatement updateShowedStatement;

		/**
		 * Used by updateSubscribeState. It is keyed on subscribeId rather than groupId, so a
		 * single execution can change many groups at once.
		 */
		public final SharedSQLiteStatement updateSubscribeStatusStatement;

	/**
	 * Builds each adapter and shared statement once per DAO instance. Every one keeps a reference
	 * to the same database, and the SQL each returns from createQuery must agree in placeholder
	 * count and order with what its bind method or caller supplies.
	 */
	public NonImmPublicGroupDao_Impl(RoomDatabase database) {
		this.database = database;
				this.insertionAdapter = new EntityInsertionAdapter<PicGroup>(database) {
								@Override
				public String createQuery() {
					// The column order here fixes the bind positions below: _id is 1 and
					// genericInfo is 37. nullif(?, 0) sends an _id of 0 as NULL, so a zero id is
					// never written literally. OR REPLACE makes a row that collides on a
					// uniqueness constraint get deleted and replaced by the new one instead of
					// failing the insert.
					return "INSERT OR REPLACE INTO `non_immersive_public_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
				}

								@Override
				public void bind(SupportSQLiteStatement statement, PicGroup entity) {
																								// Bound as a plain long. Translating 0 to NULL
																								// happens in SQL through nullif, not here.
																								statement.bindLong(1, entity.get_id());
																														// Every nullable string column uses this pattern: a
																														// Java null becomes SQL NULL and any other value is
																														// bound as text.
																														if (entity.getGroupId() == null) {
							        statement.bindNull(2);
						    } else {
							        statement.bindString(2, entity.getGroupId());
						    }
																														statement.bindLong(3, converters.fromDownType(entity.getDownType()));
																								statement.bindLong(4, entity.get_count());
																								statement.bindLong(5, entity.getStartTime());
																								statement.bindLong(6, entity.getEndTime());
																														if (entity.getTimeSec() == null) {
							        statement.bindNull(7);
						    } else {
							        statement.bindString(7, entity.getTimeSec());
						    }
																								// enableOfflineShow is an integer property, stored
																								// unchanged rather than as a 0/1 flag.
																								statement.bindLong(8, entity.getEnableOfflineShow());
																								// groupType is also stored as the converter's
																								// integer form and decoded with
																								// converters.toGroupType on read.
																								statement.bindLong(9, converters.fromGroupType(entity.getGroupType()));
																														if (entity.getGroupDesc() == null) {
							        statement.bindNull(10);
						    } else {
							        statement.bindString(10, entity.getGroupDesc());
						    }
																														if (entity.getCoverImg() == null) {
							        statement.bindNull(11);
						    } else {
							        statement.bindString(11, entity.getCoverImg());
						    }
																								// Boolean properties are stored as 1 for true and 0
																								// for false. The mappers read any non-zero value
																								// back as true.
																								statement.bindLong(12, (long) (entity.getEnableLightShow() ? 1 : 0));
																														if (entity.getOriginGroupId() == null) {
							        statement.bindNull(13);
						    } else {
							        statement.bindString(13, entity.getOriginGroupId());
						    }
																														if (entity.getSource() == null) {
							        statement.bindNull(14);
						    } else {
							        statement.bindString(14, entity.getSource());
						    }
																														if (entity.getTitle() == null) {
							        statement.bindNull(15);
						    } else {
							        statement.bindString(15, entity.getTitle());
						    }
																														// category becomes a string through the converter. A
																														// null result is written as SQL NULL, and the read
																														// path passes NULL back to toCategory as a Java
																														// null.
																														final String _tmp = converters.fromCategory(entity.getCategory());
																														if (_tmp == null) {
							        statement.bindNull(16);
						    } else {
							        statement.bindString(16, _tmp);
						    }
																														if (entity.getMediaId() == null) {
							        statement.bindNull(17);
						    } else {
							        statement.bindString(17, entity.getMediaId());
						    }
																								// position and isFavor are integer properties
																								// written as longs. getFavor is an int count or
																								// code, not a boolean.
																								statement.bindLong(18, entity.getPosition());
																								statement.bindLong(19, entity.getFavor());
																								statement.bindLong(20, entity.getCreateTime());
																								statement.bindLong(21, (long) (entity.getShowed() ? 1 : 0));
																								statement.bindLong(22, (long) (entity.getSecondCover() ? 1 : 0));
																								statement.bindLong(23, (long) (entity.getSoftAd() ? 1 : 0));
																								statement.bindLong(24, entity.getShowTime());
																														// showOrder, operationConfig, jsonData, adExtra,
																														// activityDetailInfo and genericInfo all follow the
																														// same convert-to-string-then-null-check pattern as
																														// category.
																														final String _tmp_1 = converters.fromShowOrder(entity.getShowOrder());
																														if (_tmp_1 == null) {
							        statement.bindNull(25);
						    } else {
							        statement.bindString(25, _tmp_1);
						    }
																								statement.bindLong(26, entity.getUpdateTime());
																														final String _tmp_2 = converters.fromOperationConfig(entity.getOperationConfig());
																														if (_tmp_2 == null) {
							        statement.bindNull(27);
						    } else {
							        statement.bindString(27, _tmp_2);
						    }
																														// The column is named operation but is fed from
																														// getContentOperation. The mappers read operation
																														// back into setContentOperation, so the names differ
																														// only between column and property.
																														if (entity.getContentOperation() == null) {
							        statement.bindNull(28);
						    } else {
							        statement.bindString(28, entity.getContentOperation());
						    }
																														// toSelfScreen is a nullable Boolean with three
																														// stored states. null is written as NULL, true as 1
																														// and false as 0. Converting through an Integer
																														// first keeps null apart from false.
																														final Boolean _tmp_3 = entity.getToSelfScreen();
																														final Integer _tmp_4;
						    if (_tmp_3 == null) {
							    _tmp_4 = null;
						    } else {
							    _tmp_4 = _tmp_3 ? 1 : 0;
						    }
																														if (_tmp_4 == null) {
							        statement.bindNull(29);
						    } else {
							        statement.bindLong(29, _tmp_4);
						    }
																														final String _tmp_5 = converters.fromJsonData(entity.getJsonData());
																														if (_tmp_5 == null) {
							        statement.bindNull(30);
						    } else {
							        statement.bindString(30, _tmp_5);
						    }
																								// pullScene is an integer property stored as a long
																								// without conversion.
																								statement.bindLong(31, entity.getPullScene());
																														final String _tmp_6 = converters.fromAdExtra(entity.getAdExtra());
																														if (_tmp_6 == null) {
							        statement.bindNull(32);
						    } else {
							        statement.bindString(32, _tmp_6);
						    }
																								// subscribeId is a long and subscribeStatus an int.
																								// updateSubscribeState later matches rows on
																								// subscribeId and rewrites subscribeStatus.
																								statement.bindLong(33, entity.getSubscribeId());
																								statement.bindLong(34, entity.getSubscribeStatus());
																														final String _tmp_7 = converters.fromActivityDetailInfo(entity.getActivityDetailInfo());
																														if (_tmp_7 == null) {
							        statement.bindNull(35);
						    } else {
							        statement.bindString(35, _tmp_7);
						    }
																								// This getter is named isActivityGroup, unlike the
																								// other boolean getters, but the value is encoded
																								// the same way as 1 or 0.
																								statement.bindLong(36, (long) (entity.isActivityGroup() ? 1 : 0));
																														// genericInfo is the last column. Its position, 37,
																														// must stay equal to the number of placeholders in
																														// the VALUES list.
																														final String _tmp_8 = converters.fromGenericInfo(entity.getGenericInfo());
																														if (_tmp_8 == null) {
							        statement.bindNull(37);
						    } else {
							        statement.bindString(37, _tmp_8);
						    }
											    }
									};
				// Matches rows on the full contents of an entity rather than on its key alone.
				this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
								@Override
				public String createQuery() {
					// The 37 terms of the WHERE clause are in the same order as the insert's
					// column list, so the binding below can reuse the same positions and
					// conversions.
					return "DELETE FROM `non_immersive_public_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
				}

								@Override
				public void bind(SupportSQLiteStatement statement, PicGroup entity) {
																						statement.bindLong(1, entity.get_id());
												if (entity.getGroupId() == null) {
						     statement.bindNull(2);
					 } else {
						      statement.bindString(2, entity.getGroupId());
					 }
														// The same DownType-to-integer conversion as on
														// insert, so the comparison is made against the
														// stored integer form.
														statement.bindLong(3, converters.fromDownType(entity.getDownType()));
																statement.bindLong(4, entity.get_count());
								statement.bindLong(5, entity.getStartTime());
								statement.bindLong(6, entity.getEndTime());
												if (entity.getTimeSec() == null) {
						     statement.bindNull(7);
					 } else {
						      statement.bindString(7, entity.getTimeSec());
					 }
								statement.bindLong(8, entity.getEnableOfflineShow());
								statement.bindLong(9, converters.fromGroupType(entity.getGroupType()));
												if (entity.getGroupDesc() == null) {
						     statement.bindNull(10);
					 } else {
						      statement.bindString(10, entity.getGroupDesc());
					 }
												if (entity.getCoverImg() == null) {
						     statement.bindNull(11);
					 } else {
						      statement.bindString(11, entity.getCoverImg());
					 }
								statement.bindLong(12, (long) (entity.getEnableLightShow() ? 1 : 0));
												if (entity.getOriginGroupId() == null) {
						     statement.bindNull(13);
					 } else {
						      statement.bindString(13, entity.getOriginGroupId());
					 }
												if (entity.getSource() == null) {
						     statement.bindNull(14);
					 } else {
						      statement.bindString(14, entity.getSource());
					 }
												if (entity.getTitle() == null) {
						     statement.bindNull(15);
					 } else {
						      statement.bindString(15, entity.getTitle());
					 }
												// Converted values are compared as strings, so they
												// must match what the converter produced when the
												// row was written.
												final String _tmp = converters.fromCategory(entity.getCategory());
												if (_tmp == null) {
						     statement.bindNull(16);
					 } else {
						      statement.bindString(16, _tmp);
					 }
												if (entity.getMediaId() == null) {
						     statement.bindNull(17);
					 } else {
						      statement.bindString(17, entity.getMediaId());
					 }
								statement.bindLong(18, entity.getPosition());
								statement.bindLong(19, entity.getFavor());
								statement.bindLong(20, entity.getCreateTime());
								statement.bindLong(21, (long) (entity.getShowed() ? 1 : 0));
								statement.bindLong(22, (long) (entity.getSecondCover() ? 1 : 0));
								statement.bindLong(23, (long) (entity.getSoftAd() ? 1 : 0));
								statement.bindLong(24, entity.getShowTime());
												final String _tmp_1 = converters.fromShowOrder(entity.getShowOrder());
												if (_tmp_1 == null) {
						     statement.bindNull(25);
					 } else {
						      statement.bindString(25, _tmp_1);
					 }
								statement.bindLong(26, entity.getUpdateTime());
												final String _tmp_2 = converters.fromOperationConfig(entity.getOperationConfig());
												if (_tmp_2 == null) {
						     statement.bindNull(27);
					 } else {
						      statement.bindString(27, _tmp_2);
					 }
												if (entity.getContentOperation() == null) {
						     statement.bindNull(28);
					 } else {
						      statement.bindString(28, entity.getContentOperation());
					 }
												// The same tri-state encoding of toSelfScreen as on
												// insert: null, 1 or 0.
												final Boolean _tmp_3 = entity.getToSelfScreen();
												final Integer _tmp_4;
						    if (_tmp_3 == null) {
							    _tmp_4 = null;
						    } else {
							    _tmp_4 = _tmp_3 ? 1 : 0;
						    }
												if (_tmp_4 == null) {
						     statement.bindNull(29);
					 } else {
						      statement.bindLong(29, _tmp_4);
					 }
												final String _tmp_5 = converters.fromJsonData(entity.getJsonData());
												if (_tmp_5 == null) {
						     statement.bindNull(30);
					 } else {
						      statement.bindString(30, _tmp_5);
					 }
								statement.bindLong(31, entity.getPullScene());
												final String _tmp_6 = converters.fromAdExtra(entity.getAdExtra());
												if (_tmp_6 == null) {
						     statement.bindNull(32);
					 } else {
						      statement.bindString(32, _tmp_6);
					 }
								statement.bindLong(33, entity.getSubscribeId());
								statement.bindLong(34, entity.getSubscribeStatus());
												final String _tmp_7 = converters.fromActivityDetailInfo(entity.getActivityDetailInfo());
												if (_tmp_7 == null) {
						     statement.bindNull(35);
					 } else {
						      statement.bindString(35, _tmp_7);
					 }
								// The activity flag is compared as 1 or 0, matching how it was
								// written.
								statement.bindLong(36, (long) (entity.isActivityGroup() ? 1 : 0));
												final String _tmp_8 = converters.fromGenericInfo(entity.getGenericInfo());
												if (_tmp_8 == null) {
						     statement.bindNull(37);
					 } else {
						      statement.bindString(37, _tmp_8);
					 }
			    }
				      };
				// Rewrites every column of a row found by its _id.
				this.updateAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
								@Override
				public String createQuery() {
					// Positions 1 to 37 fill the SET list in the insert's column order, and a 38th
					// placeholder carries the _id in the WHERE clause. OR ABORT makes a constraint
					// violation abort this statement with an exception, which updateGroups turns
					// into a rollback of the whole batch.
					return "UPDATE OR ABORT `non_immersive_public_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
				}

								@Override
				public void bind(SupportSQLiteStatement statement, PicGroup entity) {
																						statement.bindLong(1, entity.get_id());
												if (entity.getGroupId() == null) {
						     statement.bindNull(2);
					 } else {
						      statement.bindString(2, entity.getGroupId());
					 }
														statement.bindLong(3, converters.fromDownType(entity.getDownType()));
																statement.bindLong(4, entity.get_count());
								statement.bindLong(5, entity.getStartTime());
								statement.bindLong(6, entity.getEndTime());
												if (entity.getTimeSec() == null) {
						     statement.bindNull(7);
					 } else {
						      statement.bindString(7, entity.getTimeSec());
					 }
								statement.bindLong(8, entity.getEnableOfflineShow());
								statement.bindLong(9, converters.fromGroupType(entity.getGroupType()));
												if (entity.getGroupDesc() == null) {
						     statement.bindNull(10);
					 } else {
						      statement.bindString(10, entity.getGroupDesc());
					 }
												if (entity.getCoverImg() == null) {
						     statement.bindNull(11);
					 } else {
						      statement.bindString(11, entity.getCoverImg());
					 }
								statement.bindLong(12, (long) (entity.getEnableLightShow() ? 1 : 0));
												if (entity.getOriginGroupId() == null) {
						     statement.bindNull(13);
					 } else {
						      statement.bindString(13, entity.getOriginGroupId());
					 }
												if (entity.getSource() == null) {
						     statement.bindNull(14);
					 } else {
						      statement.bindString(14, entity.getSource());
					 }
												if (entity.getTitle() == null) {
						     statement.bindNull(15);
					 } else {
						      statement.bindString(15, entity.getTitle());
					 }
												final String _tmp = converters.fromCategory(entity.getCategory());
												if (_tmp == null) {
						     statement.bindNull(16);
					 } else {
						      statement.bindString(16, _tmp);
					 }
												if (entity.getMediaId() == null) {
						     statement.bindNull(17);
					 } else {
						      statement.bindString(17, entity.getMediaId());
					 }
								statement.bindLong(18, entity.getPosition());
								statement.bindLong(19, entity.getFavor());
								statement.bindLong(20, entity.getCreateTime());
								statement.bindLong(21, (long) (entity.getShowed() ? 1 : 0));
								statement.bindLong(22, (long) (entity.getSecondCover() ? 1 : 0));
								statement.bindLong(23, (long) (entity.getSoftAd() ? 1 : 0));
								statement.bindLong(24, entity.getShowTime());
												final String _tmp_1 = converters.fromShowOrder(entity.getShowOrder());
												if (_tmp_1 == null) {
						     statement.bindNull(25);
					 } else {
						      statement.bindString(25, _tmp_1);
					 }
								statement.bindLong(26, entity.getUpdateTime());
												final String _tmp_2 = converters.fromOperationConfig(entity.getOperationConfig());
												if (_tmp_2 == null) {
						     statement.bindNull(27);
					 } else {
						      statement.bindString(27, _tmp_2);
					 }
												if (entity.getContentOperation() == null) {
						     statement.bindNull(28);
					 } else {
						      statement.bindString(28, entity.getContentOperation());
					 }
												// Keeps the three-state null/1/0 encoding of
												// toSelfScreen, so an update can set the column back
												// to NULL.
												final Boolean _tmp_3 = entity.getToSelfScreen();
												final Integer _tmp_4;
						    if (_tmp_3 == null) {
							    _tmp_4 = null;
						    } else {
							    _tmp_4 = _tmp_3 ? 1 : 0;
						    }
												if (_tmp_4 == null) {
						     statement.bindNull(29);
					 } else {
						      statement.bindLong(29, _tmp_4);
					 }
												final String _tmp_5 = converters.fromJsonData(entity.getJsonData());
												if (_tmp_5 == null) {
						     statement.bindNull(30);
					 } else {
						      statement.bindString(30, _tmp_5);
					 }
								statement.bindLong(31, entity.getPullScene());
												final String _tmp_6 = converters.fromAdExtra(entity.getAdExtra());
												if (_tmp_6 == null) {
						     statement.bindNull(32);
					 } else {
						      statement.bindString(32, _tmp_6);
					 }
								statement.bindLong(33, entity.getSubscribeId());
								statement.bindLong(34, entity.getSubscribeStatus());
												final String _tmp_7 = converters.fromActivityDetailInfo(entity.getActivityDetailInfo());
												if (_tmp_7 == null) {
						     statement.bindNull(35);
					 } else {
						      statement.bindString(35, _tmp_7);
					 }
								// The flag is written as 1 or 0, overwriting the previous value.
								statement.bindLong(36, (long) (entity.isActivityGroup() ? 1 : 0));
												final String _tmp_8 = converters.fromGenericInfo(entity.getGenericInfo());
												if (_tmp_8 == null) {
						     statement.bindNull(37);
					 } else {
						      statement.bindString(37, _tmp_8);
					 }
																								// The key for WHERE _id = ?. The same value was
																								// written into the SET clause at position 1, so the
																								// row keeps its _id. An entity whose _id matches no
																								// row changes nothing and adds 0 to the count.
																								statement.bindLong(38, entity.get_id());
							    }
				      };
				// This SQL has no parameters. A caller only acquires, executes and releases it.
				this.deleteAllStatement = new SharedSQLiteStatement(database) {
					@Override
					public String createQuery() {
						return "delete from non_immersive_public_group";
					}
				};
				// Unlike deleteByIds, this takes a single groupId and needs no dynamic
				// placeholders.
				this.deleteByGroupIdStatement = new SharedSQLiteStatement(database) {
					@Override
					public String createQuery() {
						return "delete from non_immersive_public_group where groupId = ?";
					}
				};
				// Writes createTime for every row with the given groupId. If groupId is not unique
				// in the table, several rows change.
				this.updateCreateTimeStatement = new SharedSQLiteStatement(database) {
					@Override
					public String createQuery() {
						return "update non_immersive_public_group set createTime = ? where groupId = ?";
					}
				};
				// The flag is bound at 1 and the groupId at 2, matching the placeholder order.
				this.updateShowedStatement = new SharedSQLiteStatement(database) {
					@Override
					public String createQuery() {
						return "update non_immersive_public_group set isShowed = ? where groupId = ?";
					}
				};
				// The new status is bound at 1 and the subscribeId at 2.
				this.updateSubscribeStatusStatement = new SharedSQLiteStatement(database) {
					@Override
					public String createQuery() {
						return "update non_immersive_public_group set subscribeStatus = ? where subscribeId = ?";
					}
				};
	}

	/**
	 * Returns an empty list. The Converters instance is built directly in the field above, so no
	 * converter object needs to be supplied from outside.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

									@Override
		public int deleteByIds(List<String> groupIds) {
						database.assertNotSuspendingTransaction();
			// For three ids the finished SQL reads "delete from non_immersive_public_group where
			// groupId in (?,?,?)".
			StringBuilder _stringBuilder = StringUtil.newStringBuilder();
			_stringBuilder.append("delete from non_immersive_public_group where groupId in (");
			final int _inputSize = groupIds.size();
			// Adds one placeholder per element, comma-separated. With an empty list the clause
			// becomes "in ()", which SQLite accepts and which matches no row, so the result is 0.
			StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
			_stringBuilder.append(")");
			final String _sql = _stringBuilder.toString();
			// A fresh statement is compiled for each call and is not one of the shared statements,
			// so nothing has to be released to a pool afterwards.
			final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
			// SQLite parameters are 1-based, so the first id goes to position 1 and the n-th to
			// position n.
			int _argIndex = 1;
			for (String _item : groupIds) {
				// A null element is bound as NULL. Under SQL comparison, NULL never equals any
				// groupId, so it removes nothing.
				if (_item == null) {
					_stmt.bindNull(_argIndex);
				} else {
					_stmt.bindString(_argIndex, _item);
				}
				_argIndex ++;
			}
			// Runs inside a transaction. If executeUpdateDelete throws, setTransactionSuccessful
			// is skipped and endTransaction rolls back.
			database.beginTransaction();
			try {
				// The row count comes from SQLite. An id listed twice, or one that is not in the
				// table, adds nothing extra, so ids [a, a, z] with only a present give 1.
				final int _result = _stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
				return _result;
			} finally {
				database.endTransaction();
			}
		}

											@Override
		public int countGroups() {
						database.assertNotSuspendingTransaction();
			// The 0 is the number of bind arguments; the query has none.
			final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from non_immersive_public_group", 0);
			// No cancellation signal is passed, so the query runs to completion.
			final Cursor _cursor = DBUtil.query(database, _statement, false, null);
			try {
				final int _result;
				// count(*) always yields one row. The 0 branch only covers a cursor that
				// unexpectedly has no rows.
				if (_cursor.moveToFirst()) {
					_result = _cursor.getInt(0);
				} else {
					_result = 0;
				}
				return _result;
			} finally {
				// The cursor is closed before the query object is released, and both happen even
				// if reading throws.
				_cursor.close();
				// Returns the RoomSQLiteQuery to Room's pool. It must not be used after this line.
				_statement.release();
			}
		}

													@Override
		public void updateTime(String groupId, long createTime) {
						database.assertNotSuspendingTransaction();
			// Takes the shared compiled statement. It must be released in the finally block so the
			// next call can reuse it.
			final SupportSQLiteStatement _stmt = updateCreateTimeStatement.acquire();
						_stmt.bindLong(1, createTime);
			        // A null groupId is bound as NULL, which matches no row, so the call changes
			        // nothing.
			        if (groupId == null) {
							    _stmt.bindNull(2);
						    } else {
							    _stmt.bindString(2, groupId);
						    }
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				// Released after endTransaction, on both success and failure, so an exception
				// never leaves the shared statement held.
				updateCreateTimeStatement.release(_stmt);
			}
		}

									@Override
		public List<Long> insertGroups(List<? extends PicGroup> groups) {
						database.assertNotSuspendingTransaction();
			database.beginTransaction();
			try {
				// Binds and executes the insert statement once per entity, collecting each
				// returned row id.
				final List<Long> _result = insertionAdapter.insertAndReturnIdsList(groups);
				database.setTransactionSuccessful();
				return _result;
			} finally {
				database.endTransaction();
			}
		}

									@Override
		public int updateGroups(List<? extends PicGroup> groups) {
						database.assertNotSuspendingTransaction();
			database.beginTransaction();
			try {
				// Sums the change count of each executed UPDATE. An OR ABORT constraint failure
				// throws here, skips setTransactionSuccessful, and rolls back every update already
				// made in this call.
				final int _result = updateAdapter.handleMultiple(groups);
				database.setTransactionSuccessful();
				return _result;
			} finally {
				database.endTransaction();
			}
		}

													@Override
		public void updateSubscribeState(long subscribeTag, int state) {
						database.assertNotSuspendingTransaction();
			final SupportSQLiteStatement _stmt = updateSubscribeStatusStatement.acquire();
						// The order matters: state fills the SET placeholder (1) and subscribeTag
						// fills the WHERE placeholder (2), as written in the shared statement's
						// SQL.
						_stmt.bindLong(1, state);
						_stmt.bindLong(2, subscribeTag);
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				// Returned to the shared statement after the transaction ends, even when the
				// update throws.
				updateSubscribeStatusStatement.release(_stmt);
			}
		}

	@Override
	public List<PicGroup> queryGroups(SupportSQLiteQuery query) {
		database.assertNotSuspendingTransaction();
		// The caller owns the query object. This method closes only the cursor and never releases
		// or reuses the query.
		final Cursor _cursor = DBUtil.query(database, query, false, null);
		try {
			// getColumnIndex returns -1 for a column that is not in the result. Every assignment
			// below is guarded on that, so a missing column leaves the property at whatever new
			// PicGroup() sets.
			final int _cursorIndexOfId = ((int) (CursorUtil.getColumnIndex(_cursor, "_id")));
			final int _cursorIndexOfGroupId = ((int) (CursorUtil.getColumnIndex(_cursor, "groupId")));
			final int _cursorIndexOfDownType = ((int) (CursorUtil.getColumnIndex(_cursor, "downType")));
			final int _cursorIndexOfCount = ((int) (CursorUtil.getColumnIndex(_cursor, "_count")));
			final int _cursorIndexOfStartTime = ((int) (CursorUtil.getColumnIndex(_cursor, "startTime")));
			final int _cursorIndexOfEndTime = ((int) (CursorUtil.getColumnIndex(_cursor, "endTime")));
			final int _cursorIndexOfTimeSec = ((int) (CursorUtil.getColumnIndex(_cursor, "timeSec")));
			final int _cursorIndexOfEnableOfflineShow = ((int) (CursorUtil.getColumnIndex(_cursor, "enableOfflineShow")));
			final int _cursorIndexOfGroupType = ((int) (CursorUtil.getColumnIndex(_cursor, "groupType")));
			final int _cursorIndexOfGroupDesc = ((int) (CursorUtil.getColumnIndex(_cursor, "groupDesc")));
			final int _cursorIndexOfCoverImg = ((int) (CursorUtil.getColumnIndex(_cursor, "coverImg")));
			final int _cursorIndexOfEnableLightShow = ((int) (CursorUtil.getColumnIndex(_cursor, "enableLightShow")));
			final int _cursorIndexOfOriginGroupId = ((int) (CursorUtil.getColumnIndex(_cursor, "originGroupId")));
			final int _cursorIndexOfSource = ((int) (CursorUtil.getColumnIndex(_cursor, "source")));
			final int _cursorIndexOfTitle = ((int) (CursorUtil.getColumnIndex(_cursor, "title")));
			final int _cursorIndexOfCategory = ((int) (CursorUtil.getColumnIndex(_cursor, "category")));
			final int _cursorIndexOfMediaId = ((int) (CursorUtil.getColumnIndex(_cursor, "mediaId")));
			final int _cursorIndexOfPosition = ((int) (CursorUtil.getColumnIndex(_cursor, "position")));
			final int _cursorIndexOfIsFavor = ((int) (CursorUtil.getColumnIndex(_cursor, "isFavor")));
			final int _cursorIndexOfCreateTime = ((int) (CursorUtil.getColumnIndex(_cursor, "createTime")));
			final int _cursorIndexOfIsShowed = ((int) (CursorUtil.getColumnIndex(_cursor, "isShowed")));
			final int _cursorIndexOfIsSecondCover = ((int) (CursorUtil.getColumnIndex(_cursor, "isSecondCover")));
			final int _cursorIndexOfIsSoftAd = ((int) (CursorUtil.getColumnIndex(_cursor, "isSoftAd")));
			final int _cursorIndexOfShowTime = ((int) (CursorUtil.getColumnIndex(_cursor, "showTime")));
			final int _cursorIndexOfShowOrder = ((int) (CursorUtil.getColumnIndex(_cursor, "showOrder")));
			final int _cursorIndexOfUpdateTime = ((int) (CursorUtil.getColumnIndex(_cursor, "updateTime")));
			final int _cursorIndexOfOperationConfig = ((int) (CursorUtil.getColumnIndex(_cursor, "operationConfig")));
			// The operation column is read into the contentOperation property, mirroring the write
			// side.
			final int _cursorIndexOfContentOperation = ((int) (CursorUtil.getColumnIndex(_cursor, "operation")));
			final int _cursorIndexOfToSelfScreen = ((int) (CursorUtil.getColumnIndex(_cursor, "toSelfScreen")));
			final int _cursorIndexOfJsonData = ((int) (CursorUtil.getColumnIndex(_cursor, "jsonData")));
			final int _cursorIndexOfPullScene = ((int) (CursorUtil.getColumnIndex(_cursor, "pullScene")));
			final int _cursorIndexOfAdExtra = ((int) (CursorUtil.getColumnIndex(_cursor, "adExtra")));
			final int _cursorIndexOfSubscribeId = ((int) (CursorUtil.getColumnIndex(_cursor, "subscribeId")));
			final int _cursorIndexOfSubscribeStatus = ((int) (CursorUtil.getColumnIndex(_cursor, "subscribeStatus")));
			final int _cursorIndexOfActivityDetailInfo = ((int) (CursorUtil.getColumnIndex(_cursor, "activityDetailInfo")));
			final int _cursorIndexOfIsActivityGroup = ((int) (CursorUtil.getColumnIndex(_cursor, "isActivityGroup")));
			final int _cursorIndexOfGenericInfo = ((int) (CursorUtil.getColumnIndex(_cursor, "genericInfo")));
			// Sized to the row count, so no resizing happens while filling. An empty result gives
			// an empty list, never null.
			final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
			// The cursor starts before the first row, so moveToNext visits each row exactly once
			// in the order the query returns them.
			while (_cursor.moveToNext()) {
				final PicGroup _item;
				// A new object per row, so entries in the list never share state.
				_item = new PicGroup();
				if (_cursorIndexOfId != -1) {
					_item.set_id(_cursor.getLong(_cursorIndexOfId));
				}
				// Nullable text columns check isNull first, so SQL NULL becomes a Java null
				// instead of being read as a string.
				if (_cursorIndexOfGroupId != -1) {
					final String _tmp;
					if (_cursor.isNull(_cursorIndexOfGroupId)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfGroupId);
					}
					_item.setGroupId(_tmp);
				}
				if (_cursorIndexOfDownType != -1) {
					final int _tmp_1;
					// The stored integer is decoded by the same converter whose from-method wrote
					// it.
					_tmp_1 = _cursor.getInt(_cursorIndexOfDownType);
					_item.setDownType(converters.toDownType(_tmp_1));
				}
				if (_cursorIndexOfCount != -1) {
					_item.set_count(_cursor.getInt(_cursorIndexOfCount));
				}
				if (_cursorIndexOfStartTime != -1) {
					_item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
				}
				if (_cursorIndexOfEndTime != -1) {
					_item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
				}
				if (_cursorIndexOfTimeSec != -1) {
					final String _tmp_3;
					if (_cursor.isNull(_cursorIndexOfTimeSec)) {
						_tmp_3 = null;
					} else {
						_tmp_3 = _cursor.getString(_cursorIndexOfTimeSec);
					}
					_item.setTimeSec(_tmp_3);
				}
				if (_cursorIndexOfEnableOfflineShow != -1) {
					_item.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
				}
				if (_cursorIndexOfGroupType != -1) {
					final int _tmp_4;
					_tmp_4 = _cursor.getInt(_cursorIndexOfGroupType);
					_item.setGroupType(converters.toGroupType(_tmp_4));
				}
				if (_cursorIndexOfGroupDesc != -1) {
					final String _tmp_5;
					if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
						_tmp_5 = null;
					} else {
						_tmp_5 = _cursor.getString(_cursorIndexOfGroupDesc);
					}
					_item.setGroupDesc(_tmp_5);
				}
				if (_cursorIndexOfCoverImg != -1) {
					final String _tmp_6;
					if (_cursor.isNull(_cursorIndexOfCoverImg)) {
						_tmp_6 = null;
					} else {
						_tmp_6 = _cursor.getString(_cursorIndexOfCoverImg);
					}
					_item.setCoverImg(_tmp_6);
				}
				if (_cursorIndexOfEnableLightShow != -1) {
					final boolean _tmp_2;
					// Any non-zero integer counts as true. A stored 1 or 2 gives true, and 0 gives
					// false.
					_tmp_2 = _cursor.getInt(_cursorIndexOfEnableLightShow) != 0;
					_item.setEnableLightShow(_tmp_2);
				}
				if (_cursorIndexOfOriginGroupId != -1) {
					final String _tmp_7;
					if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
						_tmp_7 = null;
					} else {
						_tmp_7 = _cursor.getString(_cursorIndexOfOriginGroupId);
					}
					_item.setOriginGroupId(_tmp_7);
				}
				if (_cursorIndexOfSource != -1) {
					final String _tmp_8;
					if (_cursor.isNull(_cursorIndexOfSource)) {
						_tmp_8 = null;
					} else {
						_tmp_8 = _cursor.getString(_cursorIndexOfSource);
					}
					_item.setSource(_tmp_8);
				}
				if (_cursorIndexOfTitle != -1) {
					final String _tmp_9;
					if (_cursor.isNull(_cursorIndexOfTitle)) {
						_tmp_9 = null;
					} else {
						_tmp_9 = _cursor.getString(_cursorIndexOfTitle);
					}
					_item.setTitle(_tmp_9);
				}
				if (_cursorIndexOfCategory != -1) {
					final String _tmp_10;
					if (_cursor.isNull(_cursorIndexOfCategory)) {
						_tmp_10 = null;
					} else {
						_tmp_10 = _cursor.getString(_cursorIndexOfCategory);
					}
					// The stored text, or null, is passed to toCategory, which builds the category
					// property.
					_item.setCategory(converters.toCategory(_tmp_10));
				}
				if (_cursorIndexOfMediaId != -1) {
					final String _tmp_11;
					if (_cursor.isNull(_cursorIndexOfMediaId)) {
						_tmp_11 = null;
					} else {
						_tmp_11 = _cursor.getString(_cursorIndexOfMediaId);
					}
					_item.setMediaId(_tmp_11);
				}
				if (_cursorIndexOfPosition != -1) {
					_item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
				}
				if (_cursorIndexOfIsFavor != -1) {
					_item.setFavor(_cursor.getInt(_cursorIndexOfIsFavor));
				}
				if (_cursorIndexOfCreateTime != -1) {
					_item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
				}
				if (_cursorIndexOfIsShowed != -1) {
					final boolean _tmp_14;
					_tmp_14 = _cursor.getInt(_cursorIndexOfIsShowed) != 0;
					_item.setShowed(_tmp_14);
				}
				if (_cursorIndexOfIsSecondCover != -1) {
					final boolean _tmp_15;
					_tmp_15 = _cursor.getInt(_cursorIndexOfIsSecondCover) != 0;
					_item.setSecondCover(_tmp_15);
				}
				if (_cursorIndexOfIsSoftAd != -1) {
					final boolean _tmp_16;
					_tmp_16 = _cursor.getInt(_cursorIndexOfIsSoftAd) != 0;
					_item.setSoftAd(_tmp_16);
				}
				if (_cursorIndexOfShowTime != -1) {
					_item.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
				}
				if (_cursorIndexOfShowOrder != -1) {
					final String _tmp_13;
					if (_cursor.isNull(_cursorIndexOfShowOrder)) {
						_tmp_13 = null;
					} else {
						_tmp_13 = _cursor.getString(_cursorIndexOfShowOrder);
					}
					// showOrder text is rebuilt by the converter. A NULL column reaches the
					// converter as null.
					_item.setShowOrder(converters.toShowOrder(_tmp_13));
				}
				if (_cursorIndexOfUpdateTime != -1) {
					_item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
				}
				if (_cursorIndexOfOperationConfig != -1) {
					final String _tmp_14;
					if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
						_tmp_14 = null;
					} else {
						_tmp_14 = _cursor.getString(_cursorIndexOfOperationConfig);
					}
					_item.setOperationConfig(converters.toOperationConfig(_tmp_14));
				}
				if (_cursorIndexOfContentOperation != -1) {
					final String _tmp_17;
					if (_cursor.isNull(_cursorIndexOfContentOperation)) {
						_tmp_17 = null;
					} else {
						_tmp_17 = _cursor.getString(_cursorIndexOfContentOperation);
					}
					_item.setContentOperation(_tmp_17);
				}
				// Rebuilds the three-state Boolean. NULL gives null, 0 gives false, and any other
				// value gives true, so the distinction between unset and false survives a round
				// trip.
				if (_cursorIndexOfToSelfScreen != -1) {
					final Integer _tmp_18;
					if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
						_tmp_18 = null;
					} else {
						_tmp_18 = _cursor.getInt(_cursorIndexOfToSelfScreen);
					}
					final Boolean _tmp_23;
					if (_tmp_18 == null) {
						_tmp_23 = null;
					} else {
						_tmp_23 = _tmp_18 != 0;
					}
					_item.setToSelfScreen(_tmp_23);
				}
				if (_cursorIndexOfJsonData != -1) {
					final String _tmp_16;
					if (_cursor.isNull(_cursorIndexOfJsonData)) {
						_tmp_16 = null;
					} else {
						_tmp_16 = _cursor.getString(_cursorIndexOfJsonData);
					}
					// jsonData text is decoded by the same Converters instance that encoded it on
					// write.
					_item.setJsonData(converters.toJsonData(_tmp_16));
				}
				if (_cursorIndexOfPullScene != -1) {
					_item.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
				}
				if (_cursorIndexOfAdExtra != -1) {
					final String _tmp_12;
					if (_cursor.isNull(_cursorIndexOfAdExtra)) {
						_tmp_12 = null;
					} else {
						_tmp_12 = _cursor.getString(_cursorIndexOfAdExtra);
					}
					_item.setAdExtra(converters.toAdExtra(_tmp_12));
				}
				if (_cursorIndexOfSubscribeId != -1) {
					// subscribeId is read as a long, matching the long bound by
					// updateSubscribeState.
					_item.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
				}
				if (_cursorIndexOfSubscribeStatus != -1) {
					_item.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
				}
				if (_cursorIndexOfActivityDetailInfo != -1) {
					final String _tmp_8;
					if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
						_tmp_8 = null;
					} else {
						_tmp_8 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
					}
					// activityDetailInfo text is decoded through its converter, the same way as
					// jsonData and adExtra.
					_item.setActivityDetailInfo(converters.toActivityDetailInfo(_tmp_8));
				}
				if (_cursorIndexOfIsActivityGroup != -1) {
					final boolean _tmp_30;
					_tmp_30 = _cursor.getInt(_cursorIndexOfIsActivityGroup) != 0;
					_item.setActivityGroup(_tmp_30);
				}
				if (_cursorIndexOfGenericInfo != -1) {
					final String _tmp_17;
					if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
						_tmp_17 = null;
					} else {
						_tmp_17 = _cursor.getString(_cursorIndexOfGenericInfo);
					}
					// genericInfo is the last mapped column. A new column must be added to both
					// mappers as well as to the bind methods.
					_item.setGenericInfo(converters.toGenericInfo(_tmp_17));
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closes the cursor on success and on exception. Each PicGroup is already fully built,
			// so nothing in the result depends on the cursor afterwards.
			_cursor.close();
		}
	}

	@Override
		public PicGroup queryGroup(SupportSQLiteQuery query) {
						database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, query, false, null);
		try {
        // Indices are looked up once, before any row is read. A column missing from the projection
        // gives -1 and leaves that property at its default.
        final int _cursorIndexOfId = ((int) (CursorUtil.getColumnIndex(_cursor, "_id")));
        final int _cursorIndexOfGroupId = ((int) (CursorUtil.getColumnIndex(_cursor, "groupId")));
        final int _cursorIndexOfDownType = ((int) (CursorUtil.getColumnIndex(_cursor, "downType")));
        final int _cursorIndexOfCount = ((int) (CursorUtil.getColumnIndex(_cursor, "_count")));
        final int _cursorIndexOfStartTime = ((int) (CursorUtil.getColumnIndex(_cursor, "startTime")));
        final int _cursorIndexOfEndTime = ((int) (CursorUtil.getColumnIndex(_cursor, "endTime")));
        final int _cursorIndexOfTimeSec = ((int) (CursorUtil.getColumnIndex(_cursor, "timeSec")));
        final int _cursorIndexOfEnableOfflineShow = ((int) (CursorUtil.getColumnIndex(_cursor, "enableOfflineShow")));
        final int _cursorIndexOfGroupType = ((int) (CursorUtil.getColumnIndex(_cursor, "groupType")));
        final int _cursorIndexOfGroupDesc = ((int) (CursorUtil.getColumnIndex(_cursor, "groupDesc")));
        final int _cursorIndexOfCoverImg = ((int) (CursorUtil.getColumnIndex(_cursor, "coverImg")));
        final int _cursorIndexOfEnableLightShow = ((int) (CursorUtil.getColumnIndex(_cursor, "enableLightShow")));
        final int _cursorIndexOfOriginGroupId = ((int) (CursorUtil.getColumnIndex(_cursor, "originGroupId")));
        final int _cursorIndexOfSource = ((int) (CursorUtil.getColumnIndex(_cursor, "source")));
        final int _cursorIndexOfTitle = ((int) (CursorUtil.getColumnIndex(_cursor, "title")));
        final int _cursorIndexOfCategory = ((int) (CursorUtil.getColumnIndex(_cursor, "category")));
        final int _cursorIndexOfMediaId = ((int) (CursorUtil.getColumnIndex(_cursor, "mediaId")));
        final int _cursorIndexOfPosition = ((int) (CursorUtil.getColumnIndex(_cursor, "position")));
        final int _cursorIndexOfIsFavor = ((int) (CursorUtil.getColumnIndex(_cursor, "isFavor")));
        final int _cursorIndexOfCreateTime = ((int) (CursorUtil.getColumnIndex(_cursor, "createTime")));
        final int _cursorIndexOfIsShowed = ((int) (CursorUtil.getColumnIndex(_cursor, "isShowed")));
        final int _cursorIndexOfIsSecondCover = ((int) (CursorUtil.getColumnIndex(_cursor, "isSecondCover")));
        final int _cursorIndexOfIsSoftAd = ((int) (CursorUtil.getColumnIndex(_cursor, "isSoftAd")));
        final int _cursorIndexOfShowTime = ((int) (CursorUtil.getColumnIndex(_cursor, "showTime")));
        final int _cursorIndexOfShowOrder = ((int) (CursorUtil.getColumnIndex(_cursor, "showOrder")));
        final int _cursorIndexOfUpdateTime = ((int) (CursorUtil.getColumnIndex(_cursor, "updateTime")));
        final int _cursorIndexOfOperationConfig = ((int) (CursorUtil.getColumnIndex(_cursor, "operationConfig")));
        final int _cursorIndexOfContentOperation = ((int) (CursorUtil.getColumnIndex(_cursor, "operation")));
        final int _cursorIndexOfToSelfScreen = ((int) (CursorUtil.getColumnIndex(_cursor, "toSelfScreen")));
        final int _cursorIndexOfJsonData = ((int) (CursorUtil.getColumnIndex(_cursor, "jsonData")));
        final int _cursorIndexOfPullScene = ((int) (CursorUtil.getColumnIndex(_cursor, "pullScene")));
        final int _cursorIndexOfAdExtra = ((int) (CursorUtil.getColumnIndex(_cursor, "adExtra")));
        final int _cursorIndexOfSubscribeId = ((int) (CursorUtil.getColumnIndex(_cursor, "subscribeId")));
        final int _cursorIndexOfSubscribeStatus = ((int) (CursorUtil.getColumnIndex(_cursor, "subscribeStatus")));
        final int _cursorIndexOfActivityDetailInfo = ((int) (CursorUtil.getColumnIndex(_cursor, "activityDetailInfo")));
        final int _cursorIndexOfIsActivityGroup = ((int) (CursorUtil.getColumnIndex(_cursor, "isActivityGroup")));
        final int _cursorIndexOfGenericInfo = ((int) (CursorUtil.getColumnIndex(_cursor, "genericInfo")));
        final PicGroup _result;
        // moveToFirst returns false on an empty result, which sends control to the null branch.
        if (_cursor.moveToFirst()) {
              final PicGroup _result_1;
              _result_1 = new PicGroup();
              if (_cursorIndexOfId != -1) {
                _result_1.set_id(_cursor.getLong(_cursorIndexOfId));
              }
              if (_cursorIndexOfGroupId != -1) {
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmp = null;
                    } else {
                    _tmp = _cursor.getString(_cursorIndexOfGroupId);
                  }
                _result_1.setGroupId(_tmp);
              }
              if (_cursorIndexOfDownType != -1) {
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
                _result_1.setDownType(converters.toDownType(_tmp_2));
              }
              if (_cursorIndexOfCount != -1) {
                _result_1.set_count(_cursor.getInt(_cursorIndexOfCount));
              }
              if (_cursorIndexOfStartTime != -1) {
                _result_1.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
              }
              if (_cursorIndexOfEndTime != -1) {
                _result_1.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
              }
              if (_cursorIndexOfTimeSec != -1) {
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfTimeSec)) {
                    _tmp_3 = null;
                    } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTimeSec);
                  }
                _result_1.setTimeSec(_tmp_3);
              }
              if (_cursorIndexOfEnableOfflineShow != -1) {
                _result_1.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
              }
              if (_cursorIndexOfGroupType != -1) {
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfGroupType);
                _result_1.setGroupType(converters.toGroupType(_tmp_4));
              }
              if (_cursorIndexOfGroupDesc != -1) {
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                    _tmp_5 = null;
                    } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfGroupDesc);
                  }
                _result_1.setGroupDesc(_tmp_5);
              }
              if (_cursorIndexOfCoverImg != -1) {
                  final String _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                    _tmp_6 = null;
                    } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCoverImg);
                  }
                _result_1.setCoverImg(_tmp_6);
              }
              if (_cursorIndexOfEnableLightShow != -1) {
                  final boolean _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEnableLightShow) != 0;
                _result_1.setEnableLightShow(_tmp_2);
              }
              if (_cursorIndexOfOriginGroupId != -1) {
                  final String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
                    _tmp_7 = null;
                    } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfOriginGroupId);
                  }
                _result_1.setOriginGroupId(_tmp_7);
              }
              if (_cursorIndexOfSource != -1) {
                  final String _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_8 = null;
                    } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfSource);
                  }
                _result_1.setSource(_tmp_8);
              }
              if (_cursorIndexOfTitle != -1) {
                  final String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmp_9 = null;
                    } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfTitle);
                  }
                _result_1.setTitle(_tmp_9);
              }
              if (_cursorIndexOfCategory != -1) {
                  final String _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp_10 = null;
                    } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
                  }
                // Category is rebuilt with the same converter as in queryGroups, so both readers
                // agree on the decoded value.
                _result_1.setCategory(converters.toCategory(_tmp_10));
              }
              if (_cursorIndexOfMediaId != -1) {
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfMediaId)) {
                    _tmp_11 = null;
                    } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfMediaId);
                  }
                _result_1.setMediaId(_tmp_11);
              }
              if (_cursorIndexOfPosition != -1) {
                _result_1.setPosition(_cursor.getInt(_cursorIndexOfPosition));
              }
              if (_cursorIndexOfIsFavor != -1) {
                _result_1.setFavor(_cursor.getInt(_cursorIndexOfIsFavor));
              }
              if (_cursorIndexOfCreateTime != -1) {
                _result_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
              }
              if (_cursorIndexOfIsShowed != -1) {
                  final boolean _tmp_14;
                  _tmp_14 = _cursor.getInt(_cursorIndexOfIsShowed) != 0;
                _result_1.setShowed(_tmp_14);
              }
              if (_cursorIndexOfIsSecondCover != -1) {
                  final boolean _tmp_15;
                  _tmp_15 = _cursor.getInt(_cursorIndexOfIsSecondCover) != 0;
                _result_1.setSecondCover(_tmp_15);
              }
              if (_cursorIndexOfIsSoftAd != -1) {
                  final boolean _tmp_16;
                  _tmp_16 = _cursor.getInt(_cursorIndexOfIsSoftAd) != 0;
                _result_1.setSoftAd(_tmp_16);
              }
              if (_cursorIndexOfShowTime != -1) {
                _result_1.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
              }
              if (_cursorIndexOfShowOrder != -1) {
                  final String _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfShowOrder)) {
                    _tmp_13 = null;
                    } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfShowOrder);
                  }
                _result_1.setShowOrder(converters.toShowOrder(_tmp_13));
              }
              if (_cursorIndexOfUpdateTime != -1) {
                _result_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
              }
              if (_cursorIndexOfOperationConfig != -1) {
                  final String _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
                    _tmp_14 = null;
                    } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfOperationConfig);
                  }
                _result_1.setOperationConfig(converters.toOperationConfig(_tmp_14));
              }
              if (_cursorIndexOfContentOperation != -1) {
                  final String _tmp_17;
                  if (_cursor.isNull(_cursorIndexOfContentOperation)) {
                    _tmp_17 = null;
                    } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfContentOperation);
                  }
                _result_1.setContentOperation(_tmp_17);
              }
              if (_cursorIndexOfToSelfScreen != -1) {
                  final Integer _tmp_18;
                  if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                    _tmp_18 = null;
                    } else {
                    _tmp_18 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                  }
                  final Boolean _tmp_23;
                  if (_tmp_18 == null) {
                    _tmp_23 = null;
                    } else {
                    _tmp_23 = _tmp_18 != 0;
                  }
                // The same null/0/non-zero decoding of toSelfScreen as in queryGroups.
                _result_1.setToSelfScreen(_tmp_23);
              }
              if (_cursorIndexOfJsonData != -1) {
                  final String _tmp_16;
                  if (_cursor.isNull(_cursorIndexOfJsonData)) {
                    _tmp_16 = null;
                    } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfJsonData);
                  }
                _result_1.setJsonData(converters.toJsonData(_tmp_16));
              }
              if (_cursorIndexOfPullScene != -1) {
                _result_1.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
              }
              if (_cursorIndexOfAdExtra != -1) {
                  final String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfAdExtra)) {
                    _tmp_12 = null;
                    } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfAdExtra);
                  }
                _result_1.setAdExtra(converters.toAdExtra(_tmp_12));
              }
              if (_cursorIndexOfSubscribeId != -1) {
                _result_1.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
              }
              if (_cursorIndexOfSubscribeStatus != -1) {
                _result_1.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
              }
              if (_cursorIndexOfActivityDetailInfo != -1) {
                  final String _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
                    _tmp_8 = null;
                    } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
                  }
                _result_1.setActivityDetailInfo(converters.toActivityDetailInfo(_tmp_8));
              }
              if (_cursorIndexOfIsActivityGroup != -1) {
                  final boolean _tmp_30;
                  _tmp_30 = _cursor.getInt(_cursorIndexOfIsActivityGroup) != 0;
                _result_1.setActivityGroup(_tmp_30);
              }
              if (_cursorIndexOfGenericInfo != -1) {
                  final String _tmp_17;
                  if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
                    _tmp_17 = null;
                    } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfGenericInfo);
                  }
                _result_1.setGenericInfo(converters.toGenericInfo(_tmp_17));
              }
          // The single built object is assigned only after every available column has been copied
          // into it.
          _result = _result_1;
        } else {
        	// No matching row: the caller receives null instead of an empty PicGroup.
        	_result = null;
        }
        return _result;
      } finally {
        // The cursor is closed, but the caller-supplied query is not released.
        _cursor.close();
      }
    }

	@Override
	public List<String> queryPublicExpiredGroupIds(long expiredTime, int count) {
		// No ORDER BY is given, so which qualifying rows fill the limit follows SQLite's scan
		// order.
		final String _query = "select groupId from non_immersive_public_group where createTime < ? limit ?";
		// Two bind arguments are declared, matching the two placeholders in the SQL.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, expiredTime);
		_argIndex = 2;
		// count fills the LIMIT placeholder. A count of 0 yields an empty list, and in SQLite a
		// negative LIMIT means no limit.
		_statement.bindLong(_argIndex, count);
		// The statement is acquired and bound before this check, but the finally block that
		// releases it only covers the query. A failed assertion therefore skips that release.
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			// Sized to the number of rows returned. No rows gives an empty list.
			final List<String> _result = new ArrayList<String>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final String _item;
				// A row whose groupId is NULL adds a null entry, so the list may contain nulls.
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getString(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// Returns the pooled statement after the cursor closes, whether the read succeeded or
			// threw.
			_statement.release();
		}
	}
}
