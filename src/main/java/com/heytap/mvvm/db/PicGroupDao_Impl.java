/*
 * Stores and loads PicGroup records in the pic_group table through Room. Writes run synchronously
 * inside a database transaction, while reads are wrapped in RxJava Maybe or Single values that run
 * their query only when subscribed. The constructor builds one insertion adapter, two
 * delete-or-update adapters and six shared statements, all against the same RoomDatabase. A write
 * method either hands an entity to an adapter or binds arguments to a shared or freshly compiled
 * statement, then executes it between beginTransaction and endTransaction. A read method binds its
 * arguments to a pooled RoomSQLiteQuery at once; its Callable later opens a cursor, maps each row
 * into a PicGroup or a scalar, and closes the cursor. Nullable fields travel as SQL NULL in both
 * directions, and Boolean fields are stored as 1 or 0.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.pojo.PicGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the RoomDatabase given to the constructor. Write methods block until
 * their statement has run and committed. Read methods do no database work until the returned Maybe
 * or Single is subscribed, so building one on the main thread costs only the argument binding.
 */
public final class PicGroupDao_Impl implements PicGroupDao {
   /**
    * The one database shared by every adapter, statement and query in this class. All transactions
    * and cursors go through it. A write called on a thread that already holds a transaction on it
    * nests inside that transaction and is committed or rolled back with the outer one.
    */
   private final RoomDatabase db;
   /**
    * Writes all 25 columns with INSERT OR REPLACE. If a PicGroup clashes with a stored row on a
    * uniqueness constraint, the stored row is replaced instead of the insert failing.
    */
   private final EntityInsertionAdapter<PicGroup> insertionAdapter;
   /**
    * Deletes by _id alone; every other field of the PicGroup passed in is ignored when choosing
    * the row.
    */
   private final EntityDeletionOrUpdateAdapter<PicGroup> deletionAdapter;
   /**
    * Rewrites all 25 columns of the row whose _id equals the entity's _id. The statement aborts on
    * a constraint conflict instead of replacing or ignoring.
    */
   private final EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;
   /**
    * Each SharedSQLiteStatement field holds one compiled statement. acquire hands it out and
    * release takes it back, so repeated calls reuse a single compilation instead of parsing the
    * SQL every time. Each field's fixed SQL comes from its createQuery in the constructor.
    */
   private final SharedSQLiteStatement deleteAllDataStmt;
   /**
    * Removes every row whose groupId equals the bound value. The argument is bound fresh on each
    * use.
    */
   private final SharedSQLiteStatement deleteItemByGroupIdStmt;
   /**
    * Changes only the _count column of matching rows; every other column keeps its stored value.
    */
   private final SharedSQLiteStatement upDateItemCountByGroupIdStmt;
   /**
    * Same WHERE condition as deleteItemByGroupIdStmt apart from whitespace. Either one removes all
    * rows carrying the given groupId.
    */
   private final SharedSQLiteStatement deleteGroupByGroupIdStmt;
   /**
    * Overwrites title on every row of one groupId. Binding NULL here writes NULL into the column.
    */
   private final SharedSQLiteStatement updateGroupTitleStmt;
   /**
    * Writes isShowed, showTime and isSecondCover in one statement, so all three values change
    * together for the matching rows.
    */
   private final SharedSQLiteStatement updatePicGroupShowedStmt;

   /**
    * Only creates the adapter and statement holders; no SQL runs here. Each createQuery is asked
    * for its text when its holder first needs a compiled statement, so a typo in one query
    * surfaces only on first use of that holder.
    */
   public PicGroupDao_Impl(RoomDatabase __db) {
      this.db = __db;
      // Anonymous adapter whose createQuery and bind together define how one PicGroup becomes one
      // INSERT. insert, insertAndReturnIdsList and the other adapter helpers call bind once per
      // entity before running the statement.
      this.insertionAdapter = new EntityInsertionAdapter<PicGroup>(__db) {
         // The column order in this text fixes the bind indices used below: _id is 1, groupId 2
         // and so on up to showOrder at 25. Adding, removing or reordering a column means changing
         // the placeholder count and renumbering every bind call to match.
         public String createQuery() {
            return "INSERT OR REPLACE INTO `pic_group` (`_id`,`groupId`,`type`,`_count`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`startTime`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills the 25 placeholders from the entity's getters. Each absent field is bound as NULL
         // rather than a default value, so a PicGroup with nothing set inserts a row of NULLs,
         // subject to whatever constraints the table has.
         public void bind(SupportSQLiteStatement statement, PicGroup value) {
            // _id is a boxed Integer. A null binds NULL, and a present value is widened to long
            // because SQLite integer binding takes a 64-bit value.
            if (value.get_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)value.get_id());
            }

            // groupId is text. A null is bound as NULL, not as an empty string, so later lookups
            // with groupId = ? never find this row.
            if (value.getGroupId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getGroupId());
            }

            // type is stored as an integer. The deletion and count queries filter on it, so a null
            // here keeps the row out of every type-based delete or select.
            if (value.getType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)value.getType());
            }

            // _count goes to index 4. This is the column that upDateItemCountByGroupId later
            // overwrites by groupId.
            if (value.get_count() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)value.get_count());
            }

            // endTime is already a Long, so it is unboxed straight into bindLong without the cast
            // used for Integer fields.
            if (value.getEndTime() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, value.getEndTime());
            }

            // timeSec is stored as text even though its neighbours are numeric times. The read
            // side fetches it with getString to match.
            if (value.getTimeSec() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getTimeSec());
            }

            // enableOfflineShow is an Integer, not a Boolean, so it is stored as given. It is not
            // narrowed to 0 or 1 the way the Boolean fields are.
            if (value.getEnableOfflineShow() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)value.getEnableOfflineShow());
            }

            // groupType is the column that getGroupListByGroupType, getGroupIdListByType and
            // getGroupIdListByTypeList filter on.
            if (value.getGroupType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)value.getGroupType());
            }

            // groupDesc and coverImg, the next two fields, are plain text columns bound at indices
            // 9 and 10.
            if (value.getGroupDesc() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getGroupDesc());
            }

            if (value.getCoverImg() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getCoverImg());
            }

            // Boolean fields pass through an Integer first: true becomes 1, false 0, and null
            // stays null. This keeps unset distinct from false in the column. The reads reverse
            // it, so a stored 0 reads back as false.
            Integer _tmp;
            if (value.getEnableLightShow() == null) {
               _tmp = null;
            } else {
               // The ternary unboxes the Boolean; this line runs only after the null check above,
               // so no unboxing of null can happen here.
               _tmp = value.getEnableLightShow() ? 1 : 0;
            }

            // Binding from the converted Integer keeps a null Boolean as SQL NULL at index 11.
            if (_tmp == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)_tmp);
            }

            // originGroupId is the lookup key of queryItemByOriginGroupId. Like groupId, a null
            // here makes the row unreachable by that lookup.
            if (value.getOriginGroupId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getOriginGroupId());
            }

            // startTime at index 13, a Long bound without conversion.
            if (value.getStartTime() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, value.getStartTime());
            }

            // source, title, category and mediaId fill indices 14 to 17 as text. mediaId is later
            // matched by getGroupListByMediaIds.
            if (value.getSource() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getSource());
            }

            // title is the column updateGroupTitle can later overwrite for a whole groupId.
            if (value.getTitle() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getTitle());
            }

            // category text at index 16; no read in this class filters on it.
            if (value.getCategory() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getCategory());
            }

            // mediaId at index 17.
            if (value.getMediaId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getMediaId());
            }

            // position is the column updateHotPositionByGroupIds rewrites in bulk.
            if (value.getPosition() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, (long)value.getPosition());
            }

            // isFavor is an Integer rather than a Boolean, so whatever number it holds is stored
            // unchanged.
            if (value.getIsFavor() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, (long)value.getIsFavor());
            }

            // createTime at index 20 is the column most reads filter on. A null here excludes the
            // row from every createTime comparison, because any comparison with NULL is not true.
            if (value.getCreateTime() == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, value.getCreateTime());
            }

            // isShowed uses the same Boolean-to-1/0 conversion as enableLightShow and lands at
            // index 21. updatePicGroupShowed can later set this column directly from an int.
            Integer _tmp_1;
            if (value.getIsShowed() == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = value.getIsShowed() ? 1 : 0;
            }

            if (_tmp_1 == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, (long)_tmp_1);
            }

            // isSecondCover goes to index 22 through the same true/false/null to 1/0/NULL mapping.
            Integer _tmp_2;
            if (value.getIsSecondCover() == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = value.getIsSecondCover() ? 1 : 0;
            }

            if (_tmp_2 == null) {
               statement.bindNull(22);
            } else {
               statement.bindLong(22, (long)_tmp_2);
            }

            // isSoftAd goes to index 23, converted the same way.
            Integer _tmp_3;
            if (value.getIsSoftAd() == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = value.getIsSoftAd() ? 1 : 0;
            }

            if (_tmp_3 == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, (long)_tmp_3);
            }

            // showTime at index 24, the millisecond-style Long that updatePicGroupShowed also
            // writes.
            if (value.getShowTime() == null) {
               statement.bindNull(24);
            } else {
               statement.bindLong(24, value.getShowTime());
            }

            // showOrder at index 25 is stored as text, so ordering on it in SQL would compare it
            // as a string rather than as a number.
            if (value.getShowOrder() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, value.getShowOrder());
            }

         }
      };
      // Adapter for deleteItem. handle binds the entity and runs the DELETE, returning the number
      // of rows removed, which deleteItem discards.
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
         // Matching uses _id only, so two PicGroup objects that differ in every other field delete
         // the same row if their _id is equal.
         public String createQuery() {
            return "DELETE FROM `pic_group` WHERE `_id` = ?";
         }

         // Binds only the key at index 1; no other field of the entity is read.
         public void bind(SupportSQLiteStatement statement, PicGroup value) {
            // A null _id binds NULL, and because _id = NULL is never true in SQL, deleting an
            // entity that was never given an _id removes nothing.
            if (value.get_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)value.get_id());
            }

         }
      };
      // Adapter for updateItem and updateItems. Its bind is the insertion bind plus one extra key
      // at index 26.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
         public String createQuery() {
            // Has 25 SET placeholders followed by one WHERE placeholder. Since index 26 is bound
            // from the same _id as index 1, a row is matched and rewritten under its existing key,
            // and the key itself never changes through this path.
            return "UPDATE OR ABORT `pic_group` SET `_id` = ?,`groupId` = ?,`type` = ?,`_count` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`startTime` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ? WHERE `_id` = ?";
         }

         // Indices 1 to 25 are bound exactly as in the insertion adapter, so any column change
         // must be made in both bind methods and both SQL strings together.
         public void bind(SupportSQLiteStatement statement, PicGroup value) {
            // The SET copy of _id; it equals the WHERE value bound at index 26, so this assignment
            // leaves the key as it was.
            if (value.get_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)value.get_id());
            }

            if (value.getGroupId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getGroupId());
            }

            if (value.getType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)value.getType());
            }

            if (value.get_count() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)value.get_count());
            }

            if (value.getEndTime() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, value.getEndTime());
            }

            if (value.getTimeSec() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getTimeSec());
            }

            if (value.getEnableOfflineShow() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)value.getEnableOfflineShow());
            }

            if (value.getGroupType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)value.getGroupType());
            }

            if (value.getGroupDesc() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getGroupDesc());
            }

            if (value.getCoverImg() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getCoverImg());
            }

            // The same Boolean conversion as on insert, here for enableLightShow at index 11.
            Integer _tmp;
            if (value.getEnableLightShow() == null) {
               _tmp = null;
            } else {
               _tmp = value.getEnableLightShow() ? 1 : 0;
            }

            if (_tmp == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)_tmp);
            }

            if (value.getOriginGroupId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getOriginGroupId());
            }

            if (value.getStartTime() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, value.getStartTime());
            }

            if (value.getSource() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getSource());
            }

            if (value.getTitle() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getTitle());
            }

            if (value.getCategory() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getCategory());
            }

            if (value.getMediaId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getMediaId());
            }

            if (value.getPosition() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, (long)value.getPosition());
            }

            if (value.getIsFavor() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, (long)value.getIsFavor());
            }

            if (value.getCreateTime() == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, value.getCreateTime());
            }

            Integer _tmp_1;
            if (value.getIsShowed() == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = value.getIsShowed() ? 1 : 0;
            }

            if (_tmp_1 == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, (long)_tmp_1);
            }

            Integer _tmp_2;
            if (value.getIsSecondCover() == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = value.getIsSecondCover() ? 1 : 0;
            }

            if (_tmp_2 == null) {
               statement.bindNull(22);
            } else {
               statement.bindLong(22, (long)_tmp_2);
            }

            Integer _tmp_3;
            if (value.getIsSoftAd() == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = value.getIsSoftAd() ? 1 : 0;
            }

            if (_tmp_3 == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, (long)_tmp_3);
            }

            if (value.getShowTime() == null) {
               statement.bindNull(24);
            } else {
               statement.bindLong(24, value.getShowTime());
            }

            if (value.getShowOrder() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, value.getShowOrder());
            }

            // The WHERE key at index 26. A null _id here matches no row, so updating an entity
            // without a key changes nothing and raises no error.
            if (value.get_id() == null) {
               statement.bindNull(26);
            } else {
               statement.bindLong(26, (long)value.get_id());
            }

         }
      };
      // Empties the whole table with one statement; nothing is bound, so the same compiled
      // statement serves every call unchanged.
      this.deleteAllDataStmt = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM pic_group";
            return _query;
         }
      };
      // Holder for deleteItemByGroupId; its single placeholder is rebound on each call.
      this.deleteItemByGroupIdStmt = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM pic_group WHERE  groupId = ?";
            return _query;
         }
      };
      // Holder for upDateItemCountByGroupId. Index 1 is the new count and index 2 the groupId.
      this.upDateItemCountByGroupIdStmt = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "UPDATE pic_group SET _count = ? WHERE groupId = ?";
            return _query;
         }
      };
      // Holder for deleteGroupByGroupId, with a single groupId placeholder.
      this.deleteGroupByGroupIdStmt = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM pic_group WHERE groupId = ?";
            return _query;
         }
      };
      // Holder for updateGroupTitle. Index 1 is the title and index 2 the groupId.
      this.updateGroupTitleStmt = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "UPDATE pic_group SET title = ? WHERE groupId = ? ";
            return _query;
         }
      };
      // Holder for updatePicGroupShowed, with four placeholders in the order they appear in the
      // text.
      this.updatePicGroupShowedStmt = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // The argument order is isShowed, showTime, isSecondCover, then groupId.
            // updatePicGroupShowed binds indices 1 to 4 in exactly that order.
            String _query = "UPDATE pic_group SET isShowed = ?, showTime = ?, isSecondCover = ? WHERE groupId = ?";
            return _query;
         }
      };
   }

   /**
    * Inserts one PicGroup in its own transaction. If insert throws, setTransactionSuccessful is
    * skipped, and endTransaction in the finally block rolls the write back before the exception
    * propagates.
    */
   public void insertItem(PicGroup item) {
      // Room's guard against this blocking write being run from inside a suspending transaction.
      // It sits before beginTransaction so a misuse is caught before any lock is taken.
      this.db.assertNotSuspendingTransaction();
      // From here until endTransaction the database holds a write transaction for this thread.
      this.db.beginTransaction();

      try {
         // Binds the entity through insertionAdapter and executes the INSERT OR REPLACE. The
         // generated row id is discarded here; use insertItems when ids are needed.
         this.insertionAdapter.insert(item);
         // Marks the transaction for commit only after the insert returned normally.
         this.db.setTransactionSuccessful();
      } finally {
         // Commits if marked successful and rolls back otherwise. Because it runs in finally, the
         // transaction is closed on every path.
         this.db.endTransaction();
      }

   }

   /**
    * Inserts a list and returns one row id per element, in list order. The whole batch shares one
    * transaction, so an exception on any element rolls back the elements already written. An empty
    * list yields an empty id list.
    */
   public List<Long> insertItems(List<PicGroup> items) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      List<Long> _result;
      try {
         // insertAndReturnIdsList binds and executes once per element. For a list of three
         // PicGroups it returns three ids, where id k belongs to element k.
         _result = this.insertionAdapter.insertAndReturnIdsList(items);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

      // _result is returned only after endTransaction has committed. If an exception escaped, the
      // method throws instead, and no ids are returned for rolled-back rows.
      return _result;
   }

   /**
    * Deletes the row matching the entity's _id inside its own transaction. A missing row or a null
    * _id simply removes nothing.
    */
   public void deleteItem(PicGroup item) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         // handle returns the affected row count, which is ignored, so callers cannot tell here
         // whether a row was found.
         this.deletionAdapter.handle(item);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Rewrites every column of the row with this entity's _id. Fields left null in the entity
    * overwrite stored values with NULL, so a partially filled PicGroup erases the columns it
    * lacks.
    */
   public void updateItem(PicGroup item) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         // Runs the UPDATE OR ABORT once; a constraint violation throws, and the finally block
         // then rolls back.
         this.updateAdapter.handle(item);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Updates each entity by its _id in one shared transaction, so the list is applied entirely or,
    * if any element aborts, not at all.
    */
   public void updateItems(List<PicGroup> items) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         // handleMultiple reuses one compiled statement, rebinding it per element in list order.
         // For a list of two entities it binds and executes twice.
         this.updateAdapter.handleMultiple(items);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Removes all rows. The shared statement is acquired before the transaction opens and released
    * after it closes, so a failure while executing still returns the statement to its holder.
    */
   public void deleteAllData() {
      this.db.assertNotSuspendingTransaction();
      // acquire hands out the cached compiled DELETE. Every acquire must be matched by the release
      // below, or the holder keeps compiling new statements.
      SupportSQLiteStatement _stmt = this.deleteAllDataStmt.acquire();
      this.db.beginTransaction();

      try {
         // executeUpdateDelete returns the number of rows removed; the count is not used.
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         // Released after endTransaction, inside finally, so the statement is returned whether the
         // DELETE committed or failed.
         this.deleteAllDataStmt.release(_stmt);
      }

   }

   /**
    * Deletes all rows with this groupId. A null groupId binds NULL, and groupId = NULL matches
    * nothing, so passing null deletes no rows.
    */
   public void deleteItemByGroupId(String groupId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteItemByGroupIdStmt.acquire();
      // Binding happens before beginTransaction because binding touches only the statement, not
      // the database.
      if (groupId == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, groupId);
      }

      // The transaction wraps only the execution; the acquire above and the release in finally sit
      // outside the committed work.
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         // Hands the statement back to deleteItemByGroupIdStmt even when execution threw.
         this.deleteItemByGroupIdStmt.release(_stmt);
      }

   }

   /**
    * Sets _count on every row with the given groupId. For example, groupId "g1" with count 7 sets
    * _count to 7 on all g1 rows and leaves other groups untouched. A null groupId updates nothing.
    */
   public void upDateItemCountByGroupId(String groupId, int count) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.upDateItemCountByGroupIdStmt.acquire();
      // Index 1 matches the ? after SET _count, so the count is bound before the groupId.
      int _argIndex = 1;
      // count is a primitive int and can never be null, so it is widened to long and bound without
      // a null check.
      _stmt.bindLong(_argIndex, (long)count);
      // Index 2 is the WHERE groupId placeholder.
      _argIndex = 2;
      if (groupId == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, groupId);
      }

      // The update becomes visible to other connections only when endTransaction commits.
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.upDateItemCountByGroupIdStmt.release(_stmt);
      }

   }

   /**
    * Removes every row of one groupId through its own shared statement; it behaves the same as
    * deleteItemByGroupId.
    */
   public void deleteGroupByGroupId(String groupId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteGroupByGroupIdStmt.acquire();
      if (groupId == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, groupId);
      }

      // Executes and commits in the same pattern as the other shared-statement writes, releasing
      // the statement in finally.
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteGroupByGroupIdStmt.release(_stmt);
      }

   }

   /**
    * Sets title on every row with this groupId. A null title writes NULL into the column, while a
    * null groupId makes the WHERE clause match nothing.
    */
   public void updateGroupTitle(String title, String groupId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.updateGroupTitleStmt.acquire();
      // title fills index 1, the SET placeholder, before the WHERE placeholder at index 2.
      if (title == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, title);
      }

      // groupId at index 2; an unknown groupId makes the UPDATE change zero rows without error.
      if (groupId == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, groupId);
      }

      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.updateGroupTitleStmt.release(_stmt);
      }

   }

   /**
    * Marks every row of a groupId as shown. isShowed and isSecondCover arrive as ints and are
    * written unchanged; reads map any nonzero value to true, so for example passing 2 reads back
    * as true. showTime is written as given.
    */
   public void updatePicGroupShowed(String groupId, int isShowed, long showTime, int isSecondCover) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.updatePicGroupShowedStmt.acquire();
      // Indices 1 to 3 follow the SET order isShowed, showTime, isSecondCover; index 4 is the
      // groupId in the WHERE clause.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long)isShowed);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, showTime);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long)isSecondCover);
      // The groupId is bound last because its placeholder comes last in the SQL text.
      _argIndex = 4;
      if (groupId == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, groupId);
      }

      // All three columns are changed by one statement inside one transaction, so a reader never
      // sees isShowed updated without showTime.
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.updatePicGroupShowedStmt.release(_stmt);
      }

   }

   /**
    * Sets position on every row whose groupId is in the list. The SQL is built per call because
    * the IN list length varies. For three ids the text becomes UPDATE pic_group SET position = ?
    * WHERE groupId in (?,?,?), with position at index 1 and the ids at 2 to 4.
    */
   public void updateHotPositionByGroupIds(List<String> groupIds, int position) {
      this.db.assertNotSuspendingTransaction();
      // A fresh StringBuilder per call, since the placeholder count depends on the argument.
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("UPDATE pic_group SET position = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" WHERE groupId in (");
      // appendPlaceholders writes size question marks separated by commas. For an empty list it
      // writes nothing, leaving in (), which SQLite accepts and treats as matching no row, so the
      // update then changes nothing.
      StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // Compiled directly on the database rather than through a SharedSQLiteStatement, because the
      // SQL text differs with each list size.
      SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long)position);
      // List elements start at index 2 because index 1 already holds the new position.
      _argIndex = 2;

      for (String item : groupIds) {
         // A null element binds NULL, which never equals any groupId, so it adds no rows to the
         // update.
         if (item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, item);
         }

         ++_argIndex;
      }

      // The transaction covers only the execution; the SQL is built, compiled and bound
      // beforehand.
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Deletes every row whose groupId is in the list. An empty list yields IN (), which matches
    * nothing, so no rows are removed; null elements match nothing either.
    */
   public void deleteGroupByGroupIds(List<String> groupIds) {
      this.db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM pic_group WHERE groupId IN (");
      // One placeholder per element; duplicate ids are harmless because IN only tests membership.
      StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
      // Unlike the update above, the ids here start at index 1 because no other value precedes
      // them in the SQL.
      int _argIndex = 1;

      // Binds each element in iteration order, advancing the index by one per element, so the last
      // element lands at index size.
      for (String item : groupIds) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, item);
         }

         ++_argIndex;
      }

      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Deletes rows of the given type except those whose groupId is in notDeleteIds; rows of other
    * types are untouched. With an empty list NOT IN () is true, so every row of that type is
    * deleted. If the list holds a null, NOT IN is never true, so nothing is deleted.
    */
   public void deleteGroupByType(int type, List<String> notDeleteIds) {
      this.db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM pic_group WHERE type = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" AND groupId NOT IN (");
      // The placeholder count equals notDeleteIds.size(), and those placeholders follow the type
      // placeholder.
      StringUtil.appendPlaceholders(_stringBuilder, notDeleteIds.size());
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
      int _argIndex = 1;
      // type takes index 1, so the kept ids occupy indices 2 to size+1.
      _stmt.bindLong(_argIndex, (long)type);
      _argIndex = 2;

      // Example: type 1 and list ["a"] with rows (type 1, a), (1, b) and (2, c) delete only (1,
      // b). A null element turns NOT IN into NULL for every row, so nothing would be deleted.
      for (String item : notDeleteIds) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, item);
         }

         ++_argIndex;
      }

      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Despite its name, the list names the rows to keep, not the rows to delete: it removes rows of
    * the given type whose groupId is not in groupIds. The SQL and bindings match
    * deleteGroupByType, so an empty list deletes every row of the type.
    */
   public void deleteItemByTypeAndGroupIds(int type, List<String> groupIds) {
      this.db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM pic_group WHERE type = ");
      _stringBuilder.append("?");
      // NOT IN, not IN: rows listed in groupIds survive and every other row of this type is
      // removed.
      _stringBuilder.append(" and groupId NOT IN (");
      StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
      _stringBuilder.append(") ");
      String _sql = _stringBuilder.toString();
      SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long)type);
      _argIndex = 2;

      // Binding starts at index 2 after the type at index 1. A null element stops every deletion,
      // for the same three-valued-logic reason as in deleteGroupByType.
      for (String item : groupIds) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, item);
         }

         ++_argIndex;
      }

      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Deletes every row whose groupId is in the list, the same as deleteGroupByGroupIds apart from
    * whitespace in the SQL text. An empty list deletes nothing.
    */
   public void deleteItemByGroupIds(List<String> groupIds) {
      this.db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The doubled spaces and trailing space in this text do not change what SQLite parses.
      _stringBuilder.append("DELETE FROM pic_group WHERE  groupId  IN (");
      StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
      _stringBuilder.append(") ");
      String _sql = _stringBuilder.toString();
      SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
      int _argIndex = 1;

      for (String item : groupIds) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, item);
         }

         ++_argIndex;
      }

      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Binds groupId now but runs the SELECT only when the returned Maybe is subscribed, on the
    * subscribing thread, and again on each later subscription. If no row matches, call returns
    * null, and Maybe.fromCallable turns that into completion without a value.
    */
   public Maybe<PicGroup> queryItemByGroupId(String groupId) {
      String _sql = "SELECT * FROM pic_group WHERE groupId = ?";
      // Takes a pooled query object sized for one argument. It stays bound and reusable until the
      // Callable below releases it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (groupId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, groupId);
      }

      // Any exception thrown from call, such as a missing column, reaches the subscriber as
      // onError instead of being thrown to the caller of this method.
      return Maybe.fromCallable(new Callable<PicGroup>() {
         // The pooled query is returned only when this Callable is garbage collected, not at the
         // end of call. This keeps the bound query alive so the same Maybe can be subscribed
         // repeatedly.
         protected void finalize() {
            _statement.release();
         }

         public PicGroup call() throws Exception {
            // Runs the bound query on this class's database. false asks for no cursor copy and
            // null supplies no cancellation signal, so the cursor is read directly and must be
            // closed here.
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            PicGroup _result;
            try {
               // Column positions are looked up by name once per call, before any row is read.
               // getColumnIndexOrThrow throws if SELECT * does not return a column of that name,
               // so a table missing one of these 25 columns fails here rather than mapping wrong
               // data.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               // Only the first row is mapped. If several rows share the groupId, the others are
               // ignored, and with no ORDER BY the choice of first row is up to SQLite.
               if (_cursor.moveToFirst()) {
                  _result = new PicGroup();
                  Integer _tmpId;
                  // isNull is tested before getInt because getInt cannot return null. Without the
                  // test, a NULL _id would come back as some number instead of staying null.
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  // set_id receives the boxed value, so a row whose _id is NULL yields a PicGroup
                  // whose get_id is null.
                  _result.set_id(_tmpId);
                  // Text columns are passed straight from getString with no isNull test.
                  _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _result.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _result.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _result.setEndTime(_tmpEndTime);
                  _result.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _result.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _result.setGroupType(_tmpGroupType);
                  _result.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _result.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  // enableLightShow is read into an Integer first so that NULL, 0 and nonzero
                  // values can be told apart in the next step.
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  // Any nonzero stored value becomes true, 0 becomes false and NULL stays null. A
                  // stored 1 reads as true; a stored 5 also reads as true.
                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _result.setEnableLightShow(_tmp_1);
                  _result.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _result.setStartTime(_tmpStartTime);
                  _result.setSource(_cursor.getString(_cursorIndexOfSource));
                  _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _result.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _result.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _result.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _result.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _result.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _result.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _result.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _result.setShowTime(_tmpShowTime);
                  _result.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
               } else {
                  // No matching row: call returns null, which makes the Maybe complete empty
                  // instead of emitting a PicGroup.
                  _result = null;
               }
            } finally {
               // Closed in finally so the cursor is freed even when a column lookup or getter
               // throws part way through the row.
               _cursor.close();
            }

            // Returned after the cursor is closed; the PicGroup holds copied values, not
            // references into the cursor.
            return _result;
         }
      });
   }

   /**
    * Finds one PicGroup by originGroupId instead of groupId, with the same lazy, single-row
    * behaviour as queryItemByGroupId. A null argument binds NULL and so finds nothing; several
    * matches yield only the first row SQLite returns.
    */
   public Maybe<PicGroup> queryItemByOriginGroupId(String originGroupId) {
      String _sql = "SELECT * FROM pic_group WHERE originGroupId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (originGroupId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, originGroupId);
      }

      // The Maybe emits the mapped row, completes empty when there is none, or signals an error if
      // the query or the mapping throws.
      return Maybe.fromCallable(new Callable<PicGroup>() {
         protected void finalize() {
            _statement.release();
         }

         public PicGroup call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            PicGroup _result;
            try {
               // Index lookup happens even when the result is empty. A schema missing a column
               // therefore fails on every call, not just when a row exists.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               // moveToFirst returns false on an empty cursor, which leads to the null result and
               // an empty Maybe.
               if (_cursor.moveToFirst()) {
                  _result = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _result.set_id(_tmpId);
                  _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  // type is nullable in the entity, so a NULL type column becomes a null Integer
                  // rather than 0.
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _result.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _result.set_count(_tmpCount);
                  // endTime is a 64-bit column read with getLong, so values beyond the int range
                  // keep their full size.
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _result.setEndTime(_tmpEndTime);
                  _result.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _result.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _result.setGroupType(_tmpGroupType);
                  _result.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _result.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  // The same two-step NULL-preserving Boolean read as in queryItemByGroupId, for
                  // enableLightShow.
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _result.setEnableLightShow(_tmp_1);
                  _result.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _result.setStartTime(_tmpStartTime);
                  _result.setSource(_cursor.getString(_cursorIndexOfSource));
                  _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _result.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _result.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _result.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _result.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _result.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _result.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _result.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _result.setShowTime(_tmpShowTime);
                  _result.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
               } else {
                  // An empty result here means no row has this originGroupId.
                  _result = null;
               }
            } finally {
               // The cursor is closed before call returns, whichever branch produced the result.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Returns every row as a Single list. An empty table gives an empty list, not an error, because
    * the list is created before the loop and is never null.
    */
   public Single<List<PicGroup>> getPicGroups() {
      String _sql = "SELECT * FROM pic_group";
      // Zero arguments: the pooled query carries only the SQL text.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // RxRoom.createSingle runs the Callable when the Single is subscribed, so each subscription
      // reads the table as it is at that moment.
      return RxRoom.createSingle(new Callable<List<PicGroup>>() {
         // Releases the pooled query once the Callable is collected, keeping the Single
         // resubscribable until then.
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            // The same uncopied, uncancellable query call as the Maybe reads; the cursor is closed
            // in the finally block below.
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               // All 25 indexes are resolved before the loop, so the per-row code below reads by
               // position only.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               // The capacity comes from getCount, so the list holds every row without growing
               // while rows are added.
               _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits each row exactly
               // once and an empty cursor skips the loop entirely.
               while(_cursor.moveToNext()) {
                  // A new PicGroup per row; the objects share no state with each other or with the
                  // cursor.
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  // Every Long time column is null-checked before getLong for the same reason as
                  // the Integer columns: a NULL must stay null rather than turn into a number.
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  // isShowed is read as an Integer, then mapped to Boolean by nonzero test, so a
                  // value of 2 written by updatePicGroupShowed reads as true.
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  // Rows are appended in cursor order. With no ORDER BY in the SQL, that order is
                  // whatever SQLite returns.
                  _result.add(_item);
               }
            } finally {
               // The cursor closes even if a row fails to map; the exception then reaches the
               // Single as an error.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Selects rows whose type is in typeList and whose createTime is strictly less than startTime,
    * so startTime acts as an exclusive upper bound. Example: typeList [1, 3] and startTime 1000
    * bind 1 and 3 at indices 1 and 2 and 1000 at index 3. Rows with a NULL createTime never match.
    */
   public Maybe<List<PicGroup>> getBeforeTodayGroups(List<Integer> typeList, long startTime) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      // IN( is followed directly by the placeholders, so for an empty typeList the SQL reads type
      // IN() and no row matches.
      _stringBuilder.append(" FROM pic_group WHERE type IN(");
      int _inputSize = typeList.size();
      // One ? per list element, comma-separated, for example ?,?,? for three types.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") AND createTime < ");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // One slot per type plus one for the time bound. For three types the query is acquired with
      // four argument slots.
      int _argCount = _inputSize + 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // A null type binds NULL, which never equals a stored type, so it adds no rows.
      for (Integer _item : typeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // Set explicitly to size+1, the slot of the createTime placeholder. This equals the loop's
      // final counter value.
      _argIndex = _inputSize + 1;
      // Binds startTime against createTime < ?, the only non-list placeholder in this query.
      _statement.bindLong(_argIndex, startTime);
      // call always returns a list, possibly empty, so this Maybe emits a value or an error and
      // never completes empty.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               // The list is sized from the cursor count before mapping begins.
               _result = new ArrayList<>(_cursor.getCount());

               // Each qualifying row becomes one PicGroup, appended in the order SQLite yields
               // them.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  // Same NULL-preserving Boolean mapping for enableLightShow as in the other
                  // full-row reads.
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  // createTime is mapped back into the entity even though it was used to filter
                  // the rows, so callers can inspect the value that matched.
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            // Returned after the cursor is closed; an empty list means no row of the listed types
            // had an earlier createTime.
            return _result;
         }
      });
   }

   /**
    * Keeps rows whose type is in typeList and whose createTime satisfies startTime < createTime <
    * endTime, with both bounds exclusive. Example: typeList [2], endTime 2000 and startTime 1000
    * bind index 1 to 2, index 2 to 2000 and index 3 to 1000.
    */
   public Maybe<List<PicGroup>> getBeforeTodayGroups(List<Integer> typeList, long startTime, long endTime) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM pic_group WHERE type IN(");
      int _inputSize = typeList.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") AND createTime < ");
      _stringBuilder.append("?");
      // The lower bound follows the upper bound in the SQL text, so the upper bound endTime takes
      // the earlier index.
      _stringBuilder.append(" AND createTime > ");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // List slots plus two time bounds; three types give five slots.
      int _argCount = 1 + _inputSize + 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      for (Integer _item : typeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // Slot size+1 is the createTime < ? placeholder, filled with endTime.
      _argIndex = _inputSize + 1;
      _statement.bindLong(_argIndex, endTime);
      // Slot size+2 is the createTime > ? placeholder, filled with startTime. Swapping the two
      // arguments at a call site yields an empty range and no rows.
      _argIndex = _inputSize + 1 + 1;
      _statement.bindLong(_argIndex, startTime);
      // Lazy like the other reads: bound now, executed on subscription, emitting a possibly empty
      // list.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // One PicGroup per row inside the time window, mapped column by column in the same
               // way as getBeforeTodayGroups.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  // A row reaches this point only if its createTime was non-NULL and inside the
                  // window, so this branch reads a real value for every returned row.
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Counts rows whose type is in typeList. count(*) always returns exactly one row, so the Maybe
    * emits a number, 0 when nothing matches or when the list is empty, rather than completing
    * empty.
    */
   public Maybe<Integer> getGroupCount(List<Integer> typeList) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT count(*) FROM pic_group WHERE type IN (");
      // The number of list elements, which sets both the placeholder count and the argument slots.
      int _inputSize = typeList.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // Only the list supplies arguments here; zero elements means zero slots.
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      for (Integer _item : typeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // Emits an Integer, evaluated on subscription against the table as it is then.
      return Maybe.fromCallable(new Callable<Integer>() {
         protected void finalize() {
            _statement.release();
         }

         public Integer call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            Integer _result;
            try {
               // The single aggregate row is read from column 0, since the query names no columns.
               if (_cursor.moveToFirst()) {
                  // count never yields NULL, but the value is still read through isNull and
                  // getInt.
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getInt(0);
                  }
               } else {
                  // Reached only if the cursor has no row, which would make the Maybe complete
                  // empty.
                  _result = null;
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Keeps rows of the given type created at or after createTime whose groupId also appears in the
    * pictorial table with an imageType from contentTypeList. The list placeholders come first in
    * the SQL, so for contentTypeList [4, 5], type 1 and createTime 500 the binds are 1 to 4, 2 to
    * 5, 3 to 1 and 4 to 500.
    */
   public Maybe<List<PicGroup>> getGroupList(int type, List<Integer> contentTypeList, long createTime) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      // The inner select reads groupIds from the pictorial table. A pic_group row qualifies if any
      // pictorial row with a listed imageType shares its groupId.
      _stringBuilder.append(" FROM pic_group WHERE groupId in (select groupId from pictorial where imageType in (");
      // An empty contentTypeList makes the inner select return nothing, so no pic_group row
      // qualifies.
      int _inputSize = contentTypeList.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")) and type = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" and createTime >= ");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // Two fixed values, type and createTime, plus one slot per content type.
      int _argCount = 2 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // Content types fill indices 1 to n because their placeholders appear before type in the SQL
      // text.
      for (Integer _item : contentTypeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // type goes right after the list, at index n+1.
      _argIndex = 1 + _inputSize;
      _statement.bindLong(_argIndex, (long)type);
      // createTime is last, at n+2. It is compared with >=, so a row created exactly at createTime
      // is included.
      _argIndex = _inputSize + 1 + 1;
      _statement.bindLong(_argIndex, createTime);
      // The mapped list is emitted on subscription; no matches give an empty list, not an empty
      // Maybe.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // One PicGroup per pic_group row. A row matched by several pictorial entries still
               // appears only once, because the join is done through IN.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  // enableLightShow again takes the two-step path so that NULL survives as null
                  // and any nonzero value becomes true.
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Keeps rows with the given type, a groupType in groupTypeList and createTime at or after
    * createTime. Here type comes first in the SQL: with groupTypeList [7, 8, 9], type binds at
    * index 1, the group types at 2 to 4 and createTime at 5.
    */
   public Maybe<List<PicGroup>> getGroupListByGroupType(int type, List<Integer> groupTypeList, long createTime) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM pic_group WHERE type = ");
      _stringBuilder.append("?");
      // An empty groupTypeList leaves groupType IN(), which matches nothing, so the result is
      // empty.
      _stringBuilder.append(" AND groupType IN(");
      int _inputSize = groupTypeList.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") AND createTime >= ");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // Two fixed values plus one per group type, the same count as getGroupList but in a
      // different order.
      int _argCount = 2 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      // type is bound before the loop because its placeholder precedes the list.
      _statement.bindLong(1, (long)type);
      // The list therefore starts at index 2.
      int _argIndex = 2;

      for (Integer _item : groupTypeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // size+2 is the final slot, the createTime >= ? placeholder.
      _argIndex = _inputSize + 2;
      _statement.bindLong(_argIndex, createTime);
      // Bound values stay attached to the pooled query, so every subscription re-runs the same
      // filter.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // Rows are mapped one PicGroup each, the same way as in the other full-row reads.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Returns only the groupIds of rows with this groupType whose createTime is at or after
    * createTime. The list may contain repeats if several rows share a groupId, because there is no
    * DISTINCT.
    */
   public Maybe<List<String>> getGroupIdListByType(int groupType, long createTime) {
      // Two fixed placeholders: groupType at index 1 and createTime at index 2.
      String _sql = "SELECT groupId FROM pic_group WHERE groupType = ? AND createTime >= ?";
      // Sized for exactly the two arguments bound below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindLong(1, (long)groupType);
      _statement.bindLong(2, createTime);
      // Emits a list of strings, empty when nothing matches; it never completes empty.
      return Maybe.fromCallable(new Callable<List<String>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<String> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<String> _result;
            try {
               // No column-index lookup is needed: the query selects a single column, read by
               // position 0.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  // A NULL groupId is added to the list as is, without a null check.
                  String _item = _cursor.getString(0);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Same as getGroupIdListByType but accepts several groupTypes. The list placeholders come
    * first, so for [1, 2] the types bind at 1 and 2 and createTime at 3.
    */
   public Maybe<List<String>> getGroupIdListByTypeList(List<Integer> groupTypeList, long createTime) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // An empty groupTypeList yields in (), matching nothing and returning an empty list.
      _stringBuilder.append("SELECT groupId FROM pic_group WHERE groupType in (");
      int _inputSize = groupTypeList.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") AND createTime >= ");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // One slot per group type plus one for createTime.
      int _argCount = 1 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // Null elements bind NULL and so select nothing extra.
      for (Integer _item : groupTypeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // createTime takes the slot after the last list element.
      _argIndex = 1 + _inputSize;
      _statement.bindLong(_argIndex, createTime);
      return Maybe.fromCallable(new Callable<List<String>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<String> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<String> _result;
            try {
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _item = _cursor.getString(0);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Returns the groupIds of the count rows with the smallest _id, in ascending _id order. A count
    * of 0 returns an empty list. SQLite treats a negative LIMIT as no limit, so a negative count
    * returns every groupId.
    */
   public Maybe<List<String>> getDeleteGroupIds(int count) {
      // OFFSET 0 skips nothing; the ORDER BY makes which rows fall inside the LIMIT deterministic.
      String _sql = "SELECT groupId FROM pic_group ORDER BY _id ASC LIMIT ? OFFSET 0";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // count is widened to long; it is the only argument.
      _statement.bindLong(_argIndex, (long)count);
      // Emits the id list on subscription and never completes empty.
      return Maybe.fromCallable(new Callable<List<String>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<String> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<String> _result;
            try {
               // At most count entries, because LIMIT caps the cursor.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _item = _cursor.getString(0);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Returns the groupId of every row whose groupId is not in the list. An empty list makes NOT IN
    * () true, so every groupId is returned. A null element makes NOT IN never true, so the result
    * is empty, and rows with a NULL groupId are never returned.
    */
   public Single<List<String>> getGroupIdsNotInIds(List<String> groupIds) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // NOT IN selects the complement of the given ids across the whole table, without filtering
      // on type or time.
      _stringBuilder.append("SELECT groupId FROM pic_group WHERE groupId not in (");
      int _inputSize = groupIds.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // One slot per id, none otherwise.
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // Binding order follows list order, starting at index 1.
      for (String _item : groupIds) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // Returned as a Single. The list is never null, so the Single emits a list or an error.
      return RxRoom.createSingle(new Callable<List<String>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<String> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<String> _result;
            try {
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _item = _cursor.getString(0);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Loads full rows whose mediaId is in the list. An empty list or an all-null list yields an
    * empty result. The output order follows the table, not the input list.
    */
   public Maybe<List<PicGroup>> getGroupListByMediaIds(List<String> mediaIds) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      // Matches on mediaId, the text column bound at index 17 on insert.
      _stringBuilder.append(" FROM pic_group WHERE mediaId in (");
      int _inputSize = mediaIds.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // Each mediaId gets its own slot; repeats in the input do not repeat rows in the output.
      for (String _item : mediaIds) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // Lazy Maybe that always emits a list when it succeeds.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // One PicGroup per matching row, even if several rows share a mediaId.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Loads at most 100 rows with the given type and createTime at or after createTime. With no
    * ORDER BY, which 100 rows are returned when more match is up to SQLite.
    */
   public Maybe<List<PicGroup>> getGroupListByType(int type, long createTime) {
      // LIMIT 100 is fixed in the text rather than bound, so the cap cannot be changed per call.
      String _sql = "SELECT * FROM pic_group WHERE type = ? AND createTime >= ? LIMIT 100";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindLong(1, (long)type);
      _statement.bindLong(2, createTime);
      // Two bound arguments: type at index 1 and createTime at index 2.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // The loop stops after at most 100 rows because the LIMIT caps the cursor.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Loads every row created at or after createTime, of any type. Rows with a NULL createTime are
    * excluded because the comparison is not true for NULL.
    */
   public Maybe<List<PicGroup>> getPicGroupsByCreateTime(long createTime) {
      // No type or limit filter, so the result can span the whole table when createTime is small.
      String _sql = "SELECT * FROM pic_group where createTime >= ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // createTime is the only argument, at index 1.
      _statement.bindLong(_argIndex, createTime);
      // Emits the full list on subscription, possibly empty.
      return Maybe.fromCallable(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // Each row is mapped into a new PicGroup and appended in cursor order.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Loads full rows whose groupId is in the list, as a Single. A row appears once however many
    * times its id is listed, the output order is not tied to the input order, and an empty list
    * returns an empty list.
    */
   public Single<List<PicGroup>> getPicGroupsByIds(List<String> groupIds) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM pic_group WHERE groupId in (");
      int _inputSize = groupIds.size();
      // One placeholder per id; a long list means a long SQL string and many bound arguments.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // Binds each id as text, or NULL when an element is null; a NULL never matches any groupId.
      for (String _item : groupIds) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // Built with RxRoom.createSingle like getPicGroups, so it errors rather than completing
      // empty if the query fails.
      return RxRoom.createSingle(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // Every row whose groupId matched becomes one PicGroup in the result.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Loads full rows whose type is in typeList, as a Single. An empty typeList gives IN (), so the
    * result is an empty list.
    */
   public Single<List<PicGroup>> getPicGroupsByType(List<Integer> typeList) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM pic_group WHERE type IN (");
      int _inputSize = typeList.size();
      // The placeholder count tracks typeList.size().
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // Integer types are unboxed and widened for bindLong; null entries bind NULL and match
      // nothing.
      for (Integer _item : typeList) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // Runs on subscription; the resulting list can be empty but never null.
      return RxRoom.createSingle(new Callable<List<PicGroup>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<PicGroup> call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            List<PicGroup> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
               int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
               int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
               int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
               int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
               int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
               int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
               int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
               int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
               int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
               int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
               _result = new ArrayList<>(_cursor.getCount());

               // Rows are mapped one by one, in cursor order, into new PicGroup objects.
               while(_cursor.moveToNext()) {
                  PicGroup _item = new PicGroup();
                  Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }

                  _item.set_id(_tmpId);
                  _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                  Integer _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getInt(_cursorIndexOfType);
                  }

                  _item.setType(_tmpType);
                  Integer _tmpCount;
                  if (_cursor.isNull(_cursorIndexOfCount)) {
                     _tmpCount = null;
                  } else {
                     _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  }

                  _item.set_count(_tmpCount);
                  Long _tmpEndTime;
                  if (_cursor.isNull(_cursorIndexOfEndTime)) {
                     _tmpEndTime = null;
                  } else {
                     _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  }

                  _item.setEndTime(_tmpEndTime);
                  _item.setTimeSec(_cursor.getString(_cursorIndexOfTimeSec));
                  Integer _tmpEnableOfflineShow;
                  if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
                     _tmpEnableOfflineShow = null;
                  } else {
                     _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                  }

                  _item.setEnableOfflineShow(_tmpEnableOfflineShow);
                  Integer _tmpGroupType;
                  if (_cursor.isNull(_cursorIndexOfGroupType)) {
                     _tmpGroupType = null;
                  } else {
                     _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                  }

                  _item.setGroupType(_tmpGroupType);
                  _item.setGroupDesc(_cursor.getString(_cursorIndexOfGroupDesc));
                  _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
                  }

                  Boolean _tmp_1;
                  if (_tmp == null) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _tmp != 0;
                  }

                  _item.setEnableLightShow(_tmp_1);
                  _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
                  Long _tmpStartTime;
                  if (_cursor.isNull(_cursorIndexOfStartTime)) {
                     _tmpStartTime = null;
                  } else {
                     _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                  }

                  _item.setStartTime(_tmpStartTime);
                  _item.setSource(_cursor.getString(_cursorIndexOfSource));
                  _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                  _item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                  Integer _tmpPosition;
                  if (_cursor.isNull(_cursorIndexOfPosition)) {
                     _tmpPosition = null;
                  } else {
                     _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                  }

                  _item.setPosition(_tmpPosition);
                  Integer _tmpIsFavor;
                  if (_cursor.isNull(_cursorIndexOfIsFavor)) {
                     _tmpIsFavor = null;
                  } else {
                     _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
                  }

                  _item.setIsFavor(_tmpIsFavor);
                  Long _tmpCreateTime;
                  if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                     _tmpCreateTime = null;
                  } else {
                     _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                  }

                  _item.setCreateTime(_tmpCreateTime);
                  Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
                  }

                  Boolean _tmp_3;
                  if (_tmp_2 == null) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _tmp_2 != 0;
                  }

                  _item.setIsShowed(_tmp_3);
                  Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfIsSecondCover);
                  }

                  Boolean _tmp_5;
                  if (_tmp_4 == null) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _tmp_4 != 0;
                  }

                  _item.setIsSecondCover(_tmp_5);
                  Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfIsSoftAd);
                  }

                  Boolean _tmp_7;
                  if (_tmp_6 == null) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _tmp_6 != 0;
                  }

                  _item.setIsSoftAd(_tmp_7);
                  Long _tmpShowTime;
                  if (_cursor.isNull(_cursorIndexOfShowTime)) {
                     _tmpShowTime = null;
                  } else {
                     _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                  }

                  _item.setShowTime(_tmpShowTime);
                  _item.setShowOrder(_cursor.getString(_cursorIndexOfShowOrder));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Counts the rows with this groupId whose _count column is non-NULL; it is not a sum of _count.
    * Example: two rows with groupId g1, one with _count 5 and one with NULL, yield 1. Because
    * COUNT always returns one row, the Maybe emits 0 rather than completing empty when nothing
    * matches.
    */
   public Maybe<Integer> queryItemsCountByGroupId(String groupId) {
      // COUNT over a named column skips NULLs, unlike count(*) in getGroupCount.
      String _sql = "SELECT COUNT (_count) FROM pic_group WHERE groupId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (groupId == null) {
         _statement.bindNull(1);
      } else {
         // A null groupId binds NULL, which matches nothing and so produces a count of 0.
         _statement.bindString(1, groupId);
      }

      // Emits the count on subscription, read fresh from the table each time.
      return Maybe.fromCallable(new Callable<Integer>() {
         protected void finalize() {
            _statement.release();
         }

         public Integer call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(PicGroupDao_Impl.this.db, _statement, false, null);

            Integer _result;
            try {
               // The aggregate always gives one row, so this branch is taken on every successful
               // query.
               if (_cursor.moveToFirst()) {
                  // COUNT never returns NULL, so the value read is always a number, 0 or more.
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getInt(0);
                  }
               } else {
                  // Taken only if the cursor were empty, which would complete the Maybe without a
                  // value.
                  _result = null;
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }
}
