/*
 * Stores and reads quiz question records in the `bazaar_question` SQLite table through the Room
 * library, exposing each operation as a suspend call that takes a Continuation. The constructor
 * builds reusable insert, delete, update and clear-table statements. The write methods run one of
 * these statements on Room's transaction executor, inside begin/setSuccessful/end, so a thrown
 * exception rolls the write back. The one read method maps every row back into a Question. A
 * single DataConverter turns the choice list into one text column when writing and back into a
 * list when reading.
 */
package com.pelnebex.app.newArch.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.newArch.model.apiResponse.marketplace.Question;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.QuestionChoice;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements BazaarQuizDao over one RoomDatabase; every statement and adapter below is bound to
 * that database and reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarQuizDao_Impl implements BazaarQuizDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  // Shared by the insert and update binders and by getQuestions, so the text written for
  // QuestionChoices is read back by the same converter.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  // Compiled once and lent out per call by acquire/release, so removeAll does not re-prepare its
  // DELETE each time.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BazaarQuizDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Placeholders 1 to 10 follow the column list in the INSERT text, and bind must use the same
    // order. OR REPLACE means a row that conflicts on a key is replaced instead of the insert
    // failing.
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bazaar_question` (`QuestionChoices`,`ar_question`,`created_at`,`en_question`,`id`,`question_order`,`status`,`target_type`,`unique_number`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // The choice list is stored as a single string column; a null result is written as SQL
        // NULL.
        final String _tmp = __dataConverter.fromQuestionChoiceList(value.getQuestionChoices());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each nullable field is checked before binding because bindString and bindLong take no
        // null. A null field is stored as SQL NULL rather than as an empty string or zero.
        if (value.getAr_question() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAr_question());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getEn_question() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEn_question());
        }
        // Id is bound unconditionally as a primitive, so it is never NULL in the written row.
        stmt.bindLong(5, value.getId());
        if (value.getQuestion_order() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuestion_order());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getTarget_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTarget_type());
        }
        if (value.getUnique_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnique_number());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
      }
    };
    // Matches only on id, so the other fields of the passed Question are ignored. A Question whose
    // id has no row deletes nothing and raises no error.
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bazaar_question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same ten values as the insert, then binds the id again at position 11 for the
    // WHERE clause, so the row's id is rewritten to its own value. OR ABORT makes a constraint
    // conflict throw and undo this statement.
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bazaar_question` SET `QuestionChoices` = ?,`ar_question` = ?,`created_at` = ?,`en_question` = ?,`id` = ?,`question_order` = ?,`status` = ?,`target_type` = ?,`unique_number` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        final String _tmp = __dataConverter.fromQuestionChoiceList(value.getQuestionChoices());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getAr_question() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAr_question());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getEn_question() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEn_question());
        }
        stmt.bindLong(5, value.getId());
        if (value.getQuestion_order() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuestion_order());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getTarget_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTarget_type());
        }
        if (value.getUnique_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnique_number());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From bazaar_question";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Question question, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor. The explicit transaction
    // makes the insert commit only if no exception escapes before setTransactionSuccessful.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfQuestion.insert(question);
          // Must come after the insert and before endTransaction; if it is skipped, endTransaction
          // rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Question[] questions, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter prepares the statement once and executes it for each array element.
          // Because all run in one transaction, a failure part way leaves none of the rows
          // written.
          __insertionAdapterOfQuestion.insert(questions);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends Question> questionList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Same all-or-nothing behaviour as the array overload; an empty list commits an empty
          // transaction and changes nothing.
          __insertionAdapterOfQuestion.insert(questionList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Question question, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count returned by handle is discarded, so callers cannot tell whether
          // a row matched.
          __deletionAdapterOfQuestion.handle(question);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Question question, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // As with delete, an id with no matching row updates nothing and is not reported.
          __updateAdapterOfQuestion.handle(question);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAndInsertAll(final List<Question> newData,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default body inside one suspending Room transaction. Any DAO calls that
    // body makes join this outer transaction, so an exception in one of them rolls back the whole
    // sequence.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this instance so the default body calls back into the methods of this class
        // rather than another DAO.
        return BazaarQuizDao.DefaultImpls.removeAndInsertAll(BazaarQuizDao_Impl.this, newData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and is released only in the
        // finally block. It goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        db.beginTransaction();
        try {
          // Deletes every row with no WHERE clause; on an empty table it simply affects zero rows.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction so the statement is not returned while the
          // transaction that uses it is still open.
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getQuestions(final Continuation<? super List<Question>> continuation) {
    final String _sql = "SELECT * FROM bazaar_question ";
    // The query object is acquired outside the callable and released in its finally block. Each
    // call to getQuestions owns one query object and gives it back once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs this read on Room's query executor, without the explicit transaction the
    // writes use.
    return CoroutinesRoom.execute(db, false, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are located by name once, before the loop. A missing column throws here rather
          // than yielding wrong values, and the column order returned by SELECT * does not matter.
          final int _cursorIndexOfQuestionChoices = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionChoices");
          final int _cursorIndexOfArQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_question");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfEnQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "en_question");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_type");
          final int _cursorIndexOfUniqueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_number");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfQuestionChoices);
            // Reverses the serialization done in the insert and update binders, rebuilding the
            // choice list from its stored text.
            final List<QuestionChoice> _tmpQuestionChoices = __dataConverter.toLQuestionChoiceList(_tmp);
            final String _tmpAr_question;
            _tmpAr_question = _cursor.getString(_cursorIndexOfArQuestion);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpEn_question;
            _tmpEn_question = _cursor.getString(_cursorIndexOfEnQuestion);
            final int _tmpId;
            // Read without a NULL check: getInt returns 0 for a NULL column, so a NULL id would
            // come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpQuestion_order;
            // Nullable integers need isNull first because getInt would turn NULL into 0. For
            // example, a row with question_order NULL yields null here, not 0.
            if (_cursor.isNull(_cursorIndexOfQuestionOrder)) {
              _tmpQuestion_order = null;
            } else {
              _tmpQuestion_order = _cursor.getInt(_cursorIndexOfQuestionOrder);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpTarget_type;
            _tmpTarget_type = _cursor.getString(_cursorIndexOfTargetType);
            final Integer _tmpUnique_number;
            if (_cursor.isNull(_cursorIndexOfUniqueNumber)) {
              _tmpUnique_number = null;
            } else {
              _tmpUnique_number = _cursor.getInt(_cursorIndexOfUniqueNumber);
            }
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            // Constructor arguments follow the same ten-column order used by the insert binder.
            _item = new Question(_tmpQuestionChoices,_tmpAr_question,_tmpCreated_at,_tmpEn_question,_tmpId,_tmpQuestion_order,_tmpStatus,_tmpTarget_type,_tmpUnique_number,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, closing the cursor first and then returning the
          // query object acquired by getQuestions.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
