/*
 * Keeps ambassador questions in ambassador_questions: it inserts one question or a list, deletes
 * every row, and reads every row back. choices is stored as one text value made by
 * DataConverter.fromChoicesList and turned back into a list by toChoicesList. One converter
 * instance serves both the write and the read paths. Each write method wraps its work in a
 * transaction. The read finds columns by name, so the table's column order does not affect the
 * mapping.
 */
package com.pelnebex.app.repo.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.entities.ambassador.AmbassadorQuestions;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for ambassador_questions. Single and list inserts both replace a stored row of the
 * same key.
 */
@SuppressWarnings("unchecked")
public final class AmbassadorQuestionDao_Impl implements AmbassadorQuestionDao {
  private final RoomDatabase __db;

  /**
   * Both adapters and the read loop share this converter, so a change to the string form in
   * fromChoicesList needs the matching change in toChoicesList, or stored choices no longer read
   * back.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityInsertionAdapter<AmbassadorQuestions> __insertionAdapterOfAmbassadorQuestions;

  /**
   * This second adapter is the same as the first, conflict clause included.
   */
  private final EntityInsertionAdapter<AmbassadorQuestions> __insertionAdapterOfAmbassadorQuestions_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAmbassadorQuestions;

  public AmbassadorQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmbassadorQuestions = new EntityInsertionAdapter<AmbassadorQuestions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a key collision overwrite the stored row. `order` is quoted because
        // ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `ambassador_questions` (`choices`,`order`,`en_question`,`ar_question`,`language`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbassadorQuestions value) {
        // When the converter returns null, choices is stored as SQL NULL.
        final String _tmp = __dataConverter.fromChoicesList(value.getChoices());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder());
        }
        if (value.getEn_question() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn_question());
        }
        if (value.getAr_question() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAr_question());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        // id is a string bound last, at index 6, matching its place in the column list above; a
        // null id is bound as NULL like the other columns.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Only the list overload of insertAmbassadorQuestions uses this adapter.
    this.__insertionAdapterOfAmbassadorQuestions_1 = new EntityInsertionAdapter<AmbassadorQuestions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ambassador_questions` (`choices`,`order`,`en_question`,`ar_question`,`language`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbassadorQuestions value) {
        final String _tmp = __dataConverter.fromChoicesList(value.getChoices());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder());
        }
        if (value.getEn_question() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn_question());
        }
        if (value.getAr_question() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAr_question());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAmbassadorQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row; SQL keywords are case-insensitive, so
        // "From" works like "FROM".
        final String _query = "DELETE From ambassador_questions";
        return _query;
      }
    };
  }

  /**
   * The single-item insert uses the first REPLACE adapter. Inserting a question whose key already
   * exists replaces it.
   */
  @Override
  public void insertAmbassadorQuestions(AmbassadorQuestions ambassadorQuestions) {
    __db.assertNotSuspendingTransaction();
    // An exception during the insert skips setTransactionSuccessful, so endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAmbassadorQuestions.insert(ambassadorQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAmbassadorQuestions(List<? extends AmbassadorQuestions> ambassadorQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is committed together or not at all, and an empty list writes nothing.
      __insertionAdapterOfAmbassadorQuestions_1.insert(ambassadorQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAmbassadorQuestions() {
    __db.assertNotSuspendingTransaction();
    // acquire takes the shared compiled statement, and the release in finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAmbassadorQuestions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAmbassadorQuestions.release(_stmt);
    }
  }

  @Override
  public List<AmbassadorQuestions> getAllAmbassadorQuestions() {
    final String _sql = "SELECT * FROM ambassador_questions ";
    // The query has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found by name once, and a missing column throws before any row is read.
      final int _cursorIndexOfChoices = CursorUtil.getColumnIndexOrThrow(_cursor, "choices");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfEnQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "en_question");
      final int _cursorIndexOfArQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_question");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AmbassadorQuestions> _result = new ArrayList<AmbassadorQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmbassadorQuestions _item;
        _item = new AmbassadorQuestions();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfChoices);
        // A NULL choices cell reaches toChoicesList as null, and whatever the converter returns
        // for it is stored on the item.
        _item.setChoices(__dataConverter.toChoicesList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnQuestion);
        _item.setEn_question(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfArQuestion);
        _item.setAr_question(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmp_5);
        // Rows are added in cursor order. The query has no ORDER BY, so the `order` column plays
        // no part in sorting the result.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
