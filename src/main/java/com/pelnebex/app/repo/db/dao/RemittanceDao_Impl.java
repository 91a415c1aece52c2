/*
 * Stores and reads remittance records in the SQLite table remittance_table through Room, mapping
 * each OneRemittance to 58 columns and back. Writes go through two insertion adapters that share
 * one column list and one binding layout and differ only in conflict handling: a single record is
 * inserted with ABORT and a list with REPLACE. Reads come either as one eager list or as a paged
 * DataSource.Factory, both ordered by id descending and both using the same column-to-setter
 * mapping. Six object-valued fields pass through one shared DataConverter, turned into strings on
 * write and parsed back on read, while every other field is stored and read as a plain string.
 * Each write and the delete run in their own transaction, and the four non-paged operations first
 * assert they are not inside a suspending transaction.
 */
package com.pelnebex.app.repo.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.entities.remittance.OneRemittance;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RemittanceDao over one RoomDatabase, and the annotation silences unchecked-cast
 * warnings for the whole class. All SQL text and column orders are fixed in this class, so a
 * change to the stored OneRemittance fields must be made in both INSERT column lists, both bind
 * methods and both row readers together. Missing any one of them makes inserts put values into the
 * wrong columns or makes reads throw on an unknown column name.
 */
@SuppressWarnings("unchecked")
public final class RemittanceDao_Impl implements RemittanceDao {
  /**
   * The database every statement, transaction and cursor here runs against. It is handed to both
   * adapters, the shared delete statement and each paged data source, so all of them use the same
   * connection and the same invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insertRemittance. Its SQL uses INSERT OR ABORT, so a row that breaks a table
   * constraint, such as a repeated unique key, makes the insert throw rather than overwrite the
   * stored row.
   */
  private final EntityInsertionAdapter<OneRemittance> __insertionAdapterOfOneRemittance;

  /**
   * One converter instance shared by both adapters and both readers for the six object-valued
   * columns. As a field initializer it runs before the constructor body, so it already exists when
   * the anonymous adapters, which reach it through the enclosing instance, first call bind.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Adapter behind insertRemittances. It has the same columns and binding as the ABORT adapter but
   * uses INSERT OR REPLACE, so an existing row that conflicts on a unique key is deleted and the
   * incoming record is written in its place.
   */
  private final EntityInsertionAdapter<OneRemittance> __insertionAdapterOfOneRemittance_1;

  /**
   * Reusable DELETE statement. Through acquire and release, repeated calls to deleteAllRemittance
   * share one compiled statement instead of compiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemittance;

  /**
   * Builds the two adapters and the delete statement once per DAO. Each compiles its SQL only when
   * first acquired, so constructing the DAO runs no query against the table.
   */
  public RemittanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOneRemittance = new EntityInsertionAdapter<OneRemittance>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder positions: the Nth name receives the
        // value bound at index N in bind below, for example senderNationalityName is the 50th name
        // and is bound at 50. Adding, removing or moving a name without shifting every later bind
        // index stores values under the wrong columns.
        return "INSERT OR ABORT INTO `remittance_table` (`id`,`userAccountID`,`payoutBranchCode`,`costRate`,`customerRate`,`serviceCharges`,`payinAmount`,`payinCurrencyCode`,`payoutAmount`,`payoutCurrencyCode`,`userSelectedCurrencyCode`,`remitTransactionCode`,`referenceNo`,`remitPurposeCodeId`,`senderFirstName`,`senderLastName`,`senderAddress`,`senderMobileNo`,`senderTelephoneNo`,`senderEmail`,`senderDOB`,`remitIdTypeCodeId`,`senderIdPlaceOfIssue`,`senderIdNumber`,`senderIdExpiryDate`,`senderNationality`,`receiverFirstName`,`receiverMiddleName`,`receiverFourthName`,`receiverLastName`,`receiverAddress`,`receiverMobileNo`,`receiverTelephoneNo`,`receiverNationality`,`receiverMessage`,`transferToMySelfFlag`,`smsVerifyId`,`status`,`remitType`,`userCurrencyCode`,`userRemitAmount`,`userRemitGCCFees`,`userRemitPELNEBEXFees`,`remitFeesType`,`receiverCountryCode2`,`receiverCityName`,`resendOTPCounter`,`createTs`,`updateTs`,`senderNationalityName`,`receiverNationalityName`,`receiverCountryName`,`remitPurposeDetails`,`transactionFees`,`totalTransactionAmountIncludingFees`,`totalReceivedAmount`,`branchDetails`,`remitOrderStatusDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneRemittance value) {
        // A null id is bound as NULL rather than skipped, so the statement always carries a value
        // for every one of the 58 columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserAccountID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserAccountID());
        }
        if (value.getPayoutBranchCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayoutBranchCode());
        }
        // Rates, charges, amounts and their currency codes (indexes 4 to 10) are bound as the
        // exact strings the getters return; this method does no numeric parsing, rounding or
        // formatting of amounts.
        if (value.getCostRate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCostRate());
        }
        if (value.getCustomerRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerRate());
        }
        if (value.getServiceCharges() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceCharges());
        }
        if (value.getPayinAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayinAmount());
        }
        if (value.getPayinCurrencyCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPayinCurrencyCode());
        }
        if (value.getPayoutAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayoutAmount());
        }
        if (value.getPayoutCurrencyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayoutCurrencyCode());
        }
        if (value.getUserSelectedCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserSelectedCurrencyCode());
        }
        if (value.getRemitTransactionCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemitTransactionCode());
        }
        if (value.getReferenceNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReferenceNo());
        }
        if (value.getRemitPurposeCodeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemitPurposeCodeId());
        }
        // Sender identity and contact fields take indexes 15 to 26, in the same order as the
        // column list.
        if (value.getSenderFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSenderFirstName());
        }
        if (value.getSenderLastName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSenderLastName());
        }
        if (value.getSenderAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderAddress());
        }
        if (value.getSenderMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderMobileNo());
        }
        if (value.getSenderTelephoneNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSenderTelephoneNo());
        }
        if (value.getSenderEmail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSenderEmail());
        }
        if (value.getSenderDOB() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSenderDOB());
        }
        if (value.getRemitIdTypeCodeId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemitIdTypeCodeId());
        }
        if (value.getSenderIdPlaceOfIssue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSenderIdPlaceOfIssue());
        }
        if (value.getSenderIdNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSenderIdNumber());
        }
        if (value.getSenderIdExpiryDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSenderIdExpiryDate());
        }
        if (value.getSenderNationality() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSenderNationality());
        }
        // Receiver fields take indexes 27 to 35. The middle and fourth name are separate columns,
        // and each may be NULL on its own.
        if (value.getReceiverFirstName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReceiverFirstName());
        }
        if (value.getReceiverMiddleName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReceiverMiddleName());
        }
        if (value.getReceiverFourthName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReceiverFourthName());
        }
        if (value.getReceiverLastName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getReceiverLastName());
        }
        if (value.getReceiverAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReceiverAddress());
        }
        if (value.getReceiverMobileNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getReceiverMobileNo());
        }
        if (value.getReceiverTelephoneNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getReceiverTelephoneNo());
        }
        if (value.getReceiverNationality() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getReceiverNationality());
        }
        if (value.getReceiverMessage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getReceiverMessage());
        }
        // The flag is bound as text like every other plain field, so the stored value is whatever
        // string the record holds; nothing here turns it into a boolean or an integer.
        if (value.getTransferToMySelfFlag() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTransferToMySelfFlag());
        }
        if (value.getSmsVerifyId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSmsVerifyId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStatus());
        }
        if (value.getRemitType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRemitType());
        }
        // User currency, amount and fee fields take indexes 40 to 44, all as plain strings.
        if (value.getUserCurrencyCode() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserCurrencyCode());
        }
        if (value.getUserRemitAmount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUserRemitAmount());
        }
        if (value.getUserRemitGCCFees() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUserRemitGCCFees());
        }
        if (value.getUserRemitPELNEBEXFees() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUserRemitPELNEBEXFees());
        }
        if (value.getRemitFeesType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getRemitFeesType());
        }
        if (value.getReceiverCountryCode2() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReceiverCountryCode2());
        }
        if (value.getReceiverCityName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getReceiverCityName());
        }
        // The counter is kept as a string column, so any increment has to parse and re-format the
        // value outside this class; this insert writes the current string unchanged.
        if (value.getResendOTPCounter() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getResendOTPCounter());
        }
        // Both timestamps are written exactly as held on the record; the insert does not stamp the
        // current time into createTs or updateTs.
        if (value.getCreateTs() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCreateTs());
        }
        if (value.getUpdateTs() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getUpdateTs());
        }
        // From index 50 converted and plain fields alternate: 50 to 53 and 57 to 58 go through the
        // converter, while 54 to 56 are plain. For a converted field the null check is made on the
        // converter's result, not on the getter, so the converter's output alone decides between
        // NULL and a string.
        final String _tmp = __dataConverter.fromCountryRemittance(value.getSenderNationalityName());
        if (_tmp == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp);
        }
        // The receiver's nationality name goes through its own converter method rather than the
        // one used for the sender at index 50; the read side must use the matching to method for
        // this column.
        final String _tmp_1 = __dataConverter.fromSenderReceiverNationalityName(value.getReceiverNationalityName());
        if (_tmp_1 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_1);
        }
        // The receiver country name is converted to text and bound at 52 by the same
        // null-or-string rule as the other converted fields.
        final String _tmp_2 = __dataConverter.fromReceiverCountryName(value.getReceiverCountryName());
        if (_tmp_2 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_2);
        }
        // The purpose details object is stored under the remitPurposeDetails column at 53, apart
        // from the remitPurposeCodeId string bound at 14.
        final String _tmp_3 = __dataConverter.fromPurposeCodes(value.getRemitPurposeDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_3);
        }
        // Fee and total fields at 54 to 56 are plain strings again, between the two groups of
        // converted columns.
        if (value.getTransactionFees() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getTransactionFees());
        }
        if (value.getTotalTransactionAmountIncludingFees() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getTotalTransactionAmountIncludingFees());
        }
        if (value.getTotalReceivedAmount() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getTotalReceivedAmount());
        }
        // The branch details field is turned into one string by fromCityBranchesList and stored in
        // a single column at 57.
        final String _tmp_4 = __dataConverter.fromCityBranchesList(value.getBranchDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_4);
        }
        // Index 58 is the last placeholder; a column added to the list would need its bind at 59
        // here and in the REPLACE adapter.
        final String _tmp_5 = __dataConverter.fromremitOrderStatusDetails(value.getRemitOrderStatusDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfOneRemittance_1 = new EntityInsertionAdapter<OneRemittance>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the ABORT statement; only the conflict clause differs. With REPLACE,
        // SQLite removes any existing row that conflicts on a unique or primary key before
        // inserting, so when two records in one list share such a key, the later one is what stays
        // in the table.
        return "INSERT OR REPLACE INTO `remittance_table` (`id`,`userAccountID`,`payoutBranchCode`,`costRate`,`customerRate`,`serviceCharges`,`payinAmount`,`payinCurrencyCode`,`payoutAmount`,`payoutCurrencyCode`,`userSelectedCurrencyCode`,`remitTransactionCode`,`referenceNo`,`remitPurposeCodeId`,`senderFirstName`,`senderLastName`,`senderAddress`,`senderMobileNo`,`senderTelephoneNo`,`senderEmail`,`senderDOB`,`remitIdTypeCodeId`,`senderIdPlaceOfIssue`,`senderIdNumber`,`senderIdExpiryDate`,`senderNationality`,`receiverFirstName`,`receiverMiddleName`,`receiverFourthName`,`receiverLastName`,`receiverAddress`,`receiverMobileNo`,`receiverTelephoneNo`,`receiverNationality`,`receiverMessage`,`transferToMySelfFlag`,`smsVerifyId`,`status`,`remitType`,`userCurrencyCode`,`userRemitAmount`,`userRemitGCCFees`,`userRemitPELNEBEXFees`,`remitFeesType`,`receiverCountryCode2`,`receiverCityName`,`resendOTPCounter`,`createTs`,`updateTs`,`senderNationalityName`,`receiverNationalityName`,`receiverCountryName`,`remitPurposeDetails`,`transactionFees`,`totalTransactionAmountIncludingFees`,`totalReceivedAmount`,`branchDetails`,`remitOrderStatusDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneRemittance value) {
        // Index 1 again carries id, bound as NULL or as its string value just as in the
        // single-record adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserAccountID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserAccountID());
        }
        if (value.getPayoutBranchCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayoutBranchCode());
        }
        if (value.getCostRate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCostRate());
        }
        if (value.getCustomerRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerRate());
        }
        if (value.getServiceCharges() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceCharges());
        }
        if (value.getPayinAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayinAmount());
        }
        if (value.getPayinCurrencyCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPayinCurrencyCode());
        }
        if (value.getPayoutAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayoutAmount());
        }
        if (value.getPayoutCurrencyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayoutCurrencyCode());
        }
        if (value.getUserSelectedCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserSelectedCurrencyCode());
        }
        if (value.getRemitTransactionCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemitTransactionCode());
        }
        if (value.getReferenceNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReferenceNo());
        }
        if (value.getRemitPurposeCodeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemitPurposeCodeId());
        }
        // Sender fields keep positions 15 to 26 here as well; the order must follow the column
        // list above, not the getter names.
        if (value.getSenderFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSenderFirstName());
        }
        if (value.getSenderLastName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSenderLastName());
        }
        if (value.getSenderAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderAddress());
        }
        if (value.getSenderMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderMobileNo());
        }
        if (value.getSenderTelephoneNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSenderTelephoneNo());
        }
        if (value.getSenderEmail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSenderEmail());
        }
        if (value.getSenderDOB() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSenderDOB());
        }
        if (value.getRemitIdTypeCodeId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemitIdTypeCodeId());
        }
        if (value.getSenderIdPlaceOfIssue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSenderIdPlaceOfIssue());
        }
        if (value.getSenderIdNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSenderIdNumber());
        }
        if (value.getSenderIdExpiryDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSenderIdExpiryDate());
        }
        if (value.getSenderNationality() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSenderNationality());
        }
        // Receiver fields at 27 to 35, matching the ABORT adapter position for position.
        if (value.getReceiverFirstName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReceiverFirstName());
        }
        if (value.getReceiverMiddleName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReceiverMiddleName());
        }
        if (value.getReceiverFourthName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReceiverFourthName());
        }
        if (value.getReceiverLastName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getReceiverLastName());
        }
        if (value.getReceiverAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReceiverAddress());
        }
        if (value.getReceiverMobileNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getReceiverMobileNo());
        }
        if (value.getReceiverTelephoneNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getReceiverTelephoneNo());
        }
        if (value.getReceiverNationality() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getReceiverNationality());
        }
        if (value.getReceiverMessage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getReceiverMessage());
        }
        if (value.getTransferToMySelfFlag() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTransferToMySelfFlag());
        }
        if (value.getSmsVerifyId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSmsVerifyId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStatus());
        }
        if (value.getRemitType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRemitType());
        }
        if (value.getUserCurrencyCode() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserCurrencyCode());
        }
        if (value.getUserRemitAmount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUserRemitAmount());
        }
        if (value.getUserRemitGCCFees() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUserRemitGCCFees());
        }
        if (value.getUserRemitPELNEBEXFees() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUserRemitPELNEBEXFees());
        }
        if (value.getRemitFeesType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getRemitFeesType());
        }
        if (value.getReceiverCountryCode2() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReceiverCountryCode2());
        }
        if (value.getReceiverCityName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getReceiverCityName());
        }
        // The counter and the two timestamps at 47 to 49 are written as the record's strings, with
        // no change made while inserting.
        if (value.getResendOTPCounter() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getResendOTPCounter());
        }
        if (value.getCreateTs() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCreateTs());
        }
        if (value.getUpdateTs() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getUpdateTs());
        }
        // The six converted columns are handled the same way as in the ABORT adapter: the
        // converter's string, or NULL when that result is null, is what reaches the placeholder.
        final String _tmp = __dataConverter.fromCountryRemittance(value.getSenderNationalityName());
        if (_tmp == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromSenderReceiverNationalityName(value.getReceiverNationalityName());
        if (_tmp_1 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_1);
        }
        final String _tmp_2 = __dataConverter.fromReceiverCountryName(value.getReceiverCountryName());
        if (_tmp_2 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromPurposeCodes(value.getRemitPurposeDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_3);
        }
        if (value.getTransactionFees() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getTransactionFees());
        }
        if (value.getTotalTransactionAmountIncludingFees() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getTotalTransactionAmountIncludingFees());
        }
        if (value.getTotalReceivedAmount() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getTotalReceivedAmount());
        }
        final String _tmp_4 = __dataConverter.fromCityBranchesList(value.getBranchDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_4);
        }
        // Final placeholder, 58, matching the last name in this statement's column list.
        final String _tmp_5 = __dataConverter.fromremitOrderStatusDetails(value.getRemitOrderStatusDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_5);
        }
      }
    };
    // DELETE without a WHERE clause removes every row of remittance_table. The SQL has no
    // parameters, so nothing is bound before execution.
    this.__preparedStmtOfDeleteAllRemittance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From remittance_table";
        return _query;
      }
    };
  }

  @Override
  public void insertRemittance(final OneRemittance category) {
    // Room's check that this blocking call is not being made inside a suspending, coroutine-based
    // transaction; it throws instead of running the insert in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOneRemittance.insert(category);
      // Marking the transaction successful before endTransaction is what commits the write; if
      // anything throws before this line the mark is never set and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemittances(final List<? extends OneRemittance> category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE is used here rather than ABORT, so re-inserting records that are already stored
      // overwrites them instead of failing the whole batch.
      __insertionAdapterOfOneRemittance_1.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRemittance() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemittance.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count this call returns is discarded, so callers cannot learn how many
      // rows went, and deleting from an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction; releasing earlier would let another caller reuse the
      // compiled statement while this transaction was still open.
      __preparedStmtOfDeleteAllRemittance.release(_stmt);
    }
  }

  @Override
  public List<OneRemittance> getAllRemittance() {
    final String _sql = "SELECT * FROM remittance_table ORDER BY id DESC";
    // Takes a pooled query object with zero bind arguments. It has to be handed back with release,
    // which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it rather than a copy held fully in memory, and
    // null passes no cancellation signal, so the query cannot be cancelled part way through.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because they are the same
      // for every row of this result. Each lookup throws if the name is absent, so a table lacking
      // any of the 58 columns fails before the first row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountID");
      final int _cursorIndexOfPayoutBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutBranchCode");
      final int _cursorIndexOfCostRate = CursorUtil.getColumnIndexOrThrow(_cursor, "costRate");
      final int _cursorIndexOfCustomerRate = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRate");
      final int _cursorIndexOfServiceCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCharges");
      final int _cursorIndexOfPayinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payinAmount");
      final int _cursorIndexOfPayinCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payinCurrencyCode");
      final int _cursorIndexOfPayoutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutAmount");
      final int _cursorIndexOfPayoutCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutCurrencyCode");
      final int _cursorIndexOfUserSelectedCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userSelectedCurrencyCode");
      final int _cursorIndexOfRemitTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "remitTransactionCode");
      final int _cursorIndexOfReferenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNo");
      final int _cursorIndexOfRemitPurposeCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "remitPurposeCodeId");
      final int _cursorIndexOfSenderFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderFirstName");
      final int _cursorIndexOfSenderLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLastName");
      final int _cursorIndexOfSenderAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAddress");
      final int _cursorIndexOfSenderMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "senderMobileNo");
      final int _cursorIndexOfSenderTelephoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "senderTelephoneNo");
      final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
      final int _cursorIndexOfSenderDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDOB");
      final int _cursorIndexOfRemitIdTypeCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "remitIdTypeCodeId");
      final int _cursorIndexOfSenderIdPlaceOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIdPlaceOfIssue");
      final int _cursorIndexOfSenderIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIdNumber");
      final int _cursorIndexOfSenderIdExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIdExpiryDate");
      final int _cursorIndexOfSenderNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNationality");
      final int _cursorIndexOfReceiverFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverFirstName");
      final int _cursorIndexOfReceiverMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverMiddleName");
      final int _cursorIndexOfReceiverFourthName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverFourthName");
      final int _cursorIndexOfReceiverLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverLastName");
      final int _cursorIndexOfReceiverAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAddress");
      final int _cursorIndexOfReceiverMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverMobileNo");
      final int _cursorIndexOfReceiverTelephoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverTelephoneNo");
      final int _cursorIndexOfReceiverNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverNationality");
      final int _cursorIndexOfReceiverMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverMessage");
      final int _cursorIndexOfTransferToMySelfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToMySelfFlag");
      final int _cursorIndexOfSmsVerifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsVerifyId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRemitType = CursorUtil.getColumnIndexOrThrow(_cursor, "remitType");
      final int _cursorIndexOfUserCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCurrencyCode");
      final int _cursorIndexOfUserRemitAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "userRemitAmount");
      final int _cursorIndexOfUserRemitGCCFees = CursorUtil.getColumnIndexOrThrow(_cursor, "userRemitGCCFees");
      final int _cursorIndexOfUserRemitPELNEBEXFees = CursorUtil.getColumnIndexOrThrow(_cursor, "userRemitPELNEBEXFees");
      final int _cursorIndexOfRemitFeesType = CursorUtil.getColumnIndexOrThrow(_cursor, "remitFeesType");
      final int _cursorIndexOfReceiverCountryCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverCountryCode2");
      final int _cursorIndexOfReceiverCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverCityName");
      final int _cursorIndexOfResendOTPCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "resendOTPCounter");
      final int _cursorIndexOfCreateTs = CursorUtil.getColumnIndexOrThrow(_cursor, "createTs");
      final int _cursorIndexOfUpdateTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTs");
      // The six converted columns are looked up in the same way; their raw text is only parsed
      // later, inside the loop.
      final int _cursorIndexOfSenderNationalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNationalityName");
      final int _cursorIndexOfReceiverNationalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverNationalityName");
      final int _cursorIndexOfReceiverCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverCountryName");
      final int _cursorIndexOfRemitPurposeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "remitPurposeDetails");
      final int _cursorIndexOfTransactionFees = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFees");
      final int _cursorIndexOfTotalTransactionAmountIncludingFees = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactionAmountIncludingFees");
      final int _cursorIndexOfTotalReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReceivedAmount");
      final int _cursorIndexOfBranchDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "branchDetails");
      final int _cursorIndexOfRemitOrderStatusDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "remitOrderStatusDetails");
      // Presized to the cursor's row count, so an empty table yields an empty list rather than
      // null.
      final List<OneRemittance> _result = new ArrayList<OneRemittance>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false after the last, so
      // each row is visited once, in the ORDER BY id DESC order.
      while(_cursor.moveToNext()) {
        final OneRemittance _item;
        // A new record per row, filled through setters in column order; OneRemittance therefore
        // needs a no-argument constructor and a setter for each mapped column.
        _item = new OneRemittance();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserAccountID;
        _tmpUserAccountID = _cursor.getString(_cursorIndexOfUserAccountID);
        _item.setUserAccountID(_tmpUserAccountID);
        final String _tmpPayoutBranchCode;
        _tmpPayoutBranchCode = _cursor.getString(_cursorIndexOfPayoutBranchCode);
        _item.setPayoutBranchCode(_tmpPayoutBranchCode);
        final String _tmpCostRate;
        _tmpCostRate = _cursor.getString(_cursorIndexOfCostRate);
        _item.setCostRate(_tmpCostRate);
        final String _tmpCustomerRate;
        _tmpCustomerRate = _cursor.getString(_cursorIndexOfCustomerRate);
        _item.setCustomerRate(_tmpCustomerRate);
        final String _tmpServiceCharges;
        _tmpServiceCharges = _cursor.getString(_cursorIndexOfServiceCharges);
        _item.setServiceCharges(_tmpServiceCharges);
        final String _tmpPayinAmount;
        _tmpPayinAmount = _cursor.getString(_cursorIndexOfPayinAmount);
        _item.setPayinAmount(_tmpPayinAmount);
        final String _tmpPayinCurrencyCode;
        _tmpPayinCurrencyCode = _cursor.getString(_cursorIndexOfPayinCurrencyCode);
        _item.setPayinCurrencyCode(_tmpPayinCurrencyCode);
        final String _tmpPayoutAmount;
        _tmpPayoutAmount = _cursor.getString(_cursorIndexOfPayoutAmount);
        _item.setPayoutAmount(_tmpPayoutAmount);
        final String _tmpPayoutCurrencyCode;
        _tmpPayoutCurrencyCode = _cursor.getString(_cursorIndexOfPayoutCurrencyCode);
        _item.setPayoutCurrencyCode(_tmpPayoutCurrencyCode);
        final String _tmpUserSelectedCurrencyCode;
        _tmpUserSelectedCurrencyCode = _cursor.getString(_cursorIndexOfUserSelectedCurrencyCode);
        _item.setUserSelectedCurrencyCode(_tmpUserSelectedCurrencyCode);
        final String _tmpRemitTransactionCode;
        _tmpRemitTransactionCode = _cursor.getString(_cursorIndexOfRemitTransactionCode);
        _item.setRemitTransactionCode(_tmpRemitTransactionCode);
        final String _tmpReferenceNo;
        _tmpReferenceNo = _cursor.getString(_cursorIndexOfReferenceNo);
        _item.setReferenceNo(_tmpReferenceNo);
        final String _tmpRemitPurposeCodeId;
        _tmpRemitPurposeCodeId = _cursor.getString(_cursorIndexOfRemitPurposeCodeId);
        _item.setRemitPurposeCodeId(_tmpRemitPurposeCodeId);
        final String _tmpSenderFirstName;
        _tmpSenderFirstName = _cursor.getString(_cursorIndexOfSenderFirstName);
        _item.setSenderFirstName(_tmpSenderFirstName);
        final String _tmpSenderLastName;
        _tmpSenderLastName = _cursor.getString(_cursorIndexOfSenderLastName);
        _item.setSenderLastName(_tmpSenderLastName);
        final String _tmpSenderAddress;
        _tmpSenderAddress = _cursor.getString(_cursorIndexOfSenderAddress);
        _item.setSenderAddress(_tmpSenderAddress);
        final String _tmpSenderMobileNo;
        _tmpSenderMobileNo = _cursor.getString(_cursorIndexOfSenderMobileNo);
        _item.setSenderMobileNo(_tmpSenderMobileNo);
        final String _tmpSenderTelephoneNo;
        _tmpSenderTelephoneNo = _cursor.getString(_cursorIndexOfSenderTelephoneNo);
        _item.setSenderTelephoneNo(_tmpSenderTelephoneNo);
        final String _tmpSenderEmail;
        _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
        _item.setSenderEmail(_tmpSenderEmail);
        final String _tmpSenderDOB;
        _tmpSenderDOB = _cursor.getString(_cursorIndexOfSenderDOB);
        _item.setSenderDOB(_tmpSenderDOB);
        final String _tmpRemitIdTypeCodeId;
        _tmpRemitIdTypeCodeId = _cursor.getString(_cursorIndexOfRemitIdTypeCodeId);
        _item.setRemitIdTypeCodeId(_tmpRemitIdTypeCodeId);
        final String _tmpSenderIdPlaceOfIssue;
        _tmpSenderIdPlaceOfIssue = _cursor.getString(_cursorIndexOfSenderIdPlaceOfIssue);
        _item.setSenderIdPlaceOfIssue(_tmpSenderIdPlaceOfIssue);
        final String _tmpSenderIdNumber;
        _tmpSenderIdNumber = _cursor.getString(_cursorIndexOfSenderIdNumber);
        _item.setSenderIdNumber(_tmpSenderIdNumber);
        final String _tmpSenderIdExpiryDate;
        _tmpSenderIdExpiryDate = _cursor.getString(_cursorIndexOfSenderIdExpiryDate);
        _item.setSenderIdExpiryDate(_tmpSenderIdExpiryDate);
        final String _tmpSenderNationality;
        _tmpSenderNationality = _cursor.getString(_cursorIndexOfSenderNationality);
        _item.setSenderNationality(_tmpSenderNationality);
        final String _tmpReceiverFirstName;
        _tmpReceiverFirstName = _cursor.getString(_cursorIndexOfReceiverFirstName);
        _item.setReceiverFirstName(_tmpReceiverFirstName);
        final String _tmpReceiverMiddleName;
        _tmpReceiverMiddleName = _cursor.getString(_cursorIndexOfReceiverMiddleName);
        _item.setReceiverMiddleName(_tmpReceiverMiddleName);
        final String _tmpReceiverFourthName;
        _tmpReceiverFourthName = _cursor.getString(_cursorIndexOfReceiverFourthName);
        _item.setReceiverFourthName(_tmpReceiverFourthName);
        final String _tmpReceiverLastName;
        _tmpReceiverLastName = _cursor.getString(_cursorIndexOfReceiverLastName);
        _item.setReceiverLastName(_tmpReceiverLastName);
        final String _tmpReceiverAddress;
        _tmpReceiverAddress = _cursor.getString(_cursorIndexOfReceiverAddress);
        _item.setReceiverAddress(_tmpReceiverAddress);
        final String _tmpReceiverMobileNo;
        _tmpReceiverMobileNo = _cursor.getString(_cursorIndexOfReceiverMobileNo);
        _item.setReceiverMobileNo(_tmpReceiverMobileNo);
        final String _tmpReceiverTelephoneNo;
        _tmpReceiverTelephoneNo = _cursor.getString(_cursorIndexOfReceiverTelephoneNo);
        _item.setReceiverTelephoneNo(_tmpReceiverTelephoneNo);
        final String _tmpReceiverNationality;
        _tmpReceiverNationality = _cursor.getString(_cursorIndexOfReceiverNationality);
        _item.setReceiverNationality(_tmpReceiverNationality);
        final String _tmpReceiverMessage;
        _tmpReceiverMessage = _cursor.getString(_cursorIndexOfReceiverMessage);
        _item.setReceiverMessage(_tmpReceiverMessage);
        final String _tmpTransferToMySelfFlag;
        _tmpTransferToMySelfFlag = _cursor.getString(_cursorIndexOfTransferToMySelfFlag);
        _item.setTransferToMySelfFlag(_tmpTransferToMySelfFlag);
        final String _tmpSmsVerifyId;
        _tmpSmsVerifyId = _cursor.getString(_cursorIndexOfSmsVerifyId);
        _item.setSmsVerifyId(_tmpSmsVerifyId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemitType;
        _tmpRemitType = _cursor.getString(_cursorIndexOfRemitType);
        _item.setRemitType(_tmpRemitType);
        final String _tmpUserCurrencyCode;
        _tmpUserCurrencyCode = _cursor.getString(_cursorIndexOfUserCurrencyCode);
        _item.setUserCurrencyCode(_tmpUserCurrencyCode);
        final String _tmpUserRemitAmount;
        _tmpUserRemitAmount = _cursor.getString(_cursorIndexOfUserRemitAmount);
        _item.setUserRemitAmount(_tmpUserRemitAmount);
        final String _tmpUserRemitGCCFees;
        _tmpUserRemitGCCFees = _cursor.getString(_cursorIndexOfUserRemitGCCFees);
        _item.setUserRemitGCCFees(_tmpUserRemitGCCFees);
        final String _tmpUserRemitPELNEBEXFees;
        _tmpUserRemitPELNEBEXFees = _cursor.getString(_cursorIndexOfUserRemitPELNEBEXFees);
        _item.setUserRemitPELNEBEXFees(_tmpUserRemitPELNEBEXFees);
        final String _tmpRemitFeesType;
        _tmpRemitFeesType = _cursor.getString(_cursorIndexOfRemitFeesType);
        _item.setRemitFeesType(_tmpRemitFeesType);
        final String _tmpReceiverCountryCode2;
        _tmpReceiverCountryCode2 = _cursor.getString(_cursorIndexOfReceiverCountryCode2);
        _item.setReceiverCountryCode2(_tmpReceiverCountryCode2);
        final String _tmpReceiverCityName;
        _tmpReceiverCityName = _cursor.getString(_cursorIndexOfReceiverCityName);
        _item.setReceiverCityName(_tmpReceiverCityName);
        final String _tmpResendOTPCounter;
        _tmpResendOTPCounter = _cursor.getString(_cursorIndexOfResendOTPCounter);
        _item.setResendOTPCounter(_tmpResendOTPCounter);
        final String _tmpCreateTs;
        _tmpCreateTs = _cursor.getString(_cursorIndexOfCreateTs);
        _item.setCreateTs(_tmpCreateTs);
        final String _tmpUpdateTs;
        _tmpUpdateTs = _cursor.getString(_cursorIndexOfUpdateTs);
        _item.setUpdateTs(_tmpUpdateTs);
        // Raw strings from the converted columns are passed to the matching to method, the reverse
        // of the from method used in bind. Each pair must round-trip: senderNationalityName
        // written by fromCountryRemittance is read back by toCountryRemittance, and pairing a
        // column with another converter method would misread its text.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSenderNationalityName);
        _item.setSenderNationalityName(__dataConverter.toCountryRemittance(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfReceiverNationalityName);
        _item.setReceiverNationalityName(__dataConverter.toSenderReceiverNationalityName(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfReceiverCountryName);
        _item.setReceiverCountryName(__dataConverter.toReceiverCountryName(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRemitPurposeDetails);
        _item.setRemitPurposeDetails(__dataConverter.toPurposeCodes(_tmp_3));
        // Plain columns resume between the converted groups, read by the same getString and setter
        // pattern as the first 49 columns.
        final String _tmpTransactionFees;
        _tmpTransactionFees = _cursor.getString(_cursorIndexOfTransactionFees);
        _item.setTransactionFees(_tmpTransactionFees);
        final String _tmpTotalTransactionAmountIncludingFees;
        _tmpTotalTransactionAmountIncludingFees = _cursor.getString(_cursorIndexOfTotalTransactionAmountIncludingFees);
        _item.setTotalTransactionAmountIncludingFees(_tmpTotalTransactionAmountIncludingFees);
        final String _tmpTotalReceivedAmount;
        _tmpTotalReceivedAmount = _cursor.getString(_cursorIndexOfTotalReceivedAmount);
        _item.setTotalReceivedAmount(_tmpTotalReceivedAmount);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBranchDetails);
        // The single stored string for branchDetails is rebuilt into the record's branch details
        // by toCityBranchesList.
        _item.setBranchDetails(__dataConverter.toCityBranchesList(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfRemitOrderStatusDetails);
        // Last converted column; the record is complete after this setter and is added to the
        // result.
        _item.setRemitOrderStatusDetails(__dataConverter.toRemitOrderStatusDetails(_tmp_5));
        _result.add(_item);
      }
      // Returned only after every row is mapped; if a lookup or a converter throws part way, no
      // partial list is returned.
      return _result;
    } finally {
      // The cursor is closed and then the statement released; the finally block runs on success
      // and on any exception from the lookups or converters, so both are always given back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, OneRemittance> getAllPaged() {
    // Same SQL and ordering as getAllRemittance, so paged and eager reads list records in the same
    // order.
    final String _sql = "SELECT * FROM remittance_table ORDER BY id DESC";
    // One pooled query object is acquired when getAllPaged runs and is shared by every data source
    // this factory creates; it holds the SQL and no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, OneRemittance>() {
      @Override
      public LimitOffsetDataSource<OneRemittance> create() {
        // The table name registers the source with Room's invalidation tracker, so any write to
        // remittance_table, including both inserts and deleteAllRemittance, invalidates it and
        // makes paging reload. false means counting and loading are not wrapped in a transaction.
        // LimitOffsetDataSource appends LIMIT and OFFSET itself: a page of 20 starting at position
        // 40 reads rows 41 to 60 of the id-descending order.
        return new LimitOffsetDataSource<OneRemittance>(__db, _statement, false, "remittance_table") {
          @Override
          protected List<OneRemittance> convertRows(Cursor cursor) {
            // Indexes are resolved again for each page, since each page comes from a separate
            // query with its own cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "userAccountID");
            final int _cursorIndexOfPayoutBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "payoutBranchCode");
            final int _cursorIndexOfCostRate = CursorUtil.getColumnIndexOrThrow(cursor, "costRate");
            final int _cursorIndexOfCustomerRate = CursorUtil.getColumnIndexOrThrow(cursor, "customerRate");
            final int _cursorIndexOfServiceCharges = CursorUtil.getColumnIndexOrThrow(cursor, "serviceCharges");
            final int _cursorIndexOfPayinAmount = CursorUtil.getColumnIndexOrThrow(cursor, "payinAmount");
            final int _cursorIndexOfPayinCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "payinCurrencyCode");
            final int _cursorIndexOfPayoutAmount = CursorUtil.getColumnIndexOrThrow(cursor, "payoutAmount");
            final int _cursorIndexOfPayoutCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "payoutCurrencyCode");
            final int _cursorIndexOfUserSelectedCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "userSelectedCurrencyCode");
            final int _cursorIndexOfRemitTransactionCode = CursorUtil.getColumnIndexOrThrow(cursor, "remitTransactionCode");
            final int _cursorIndexOfReferenceNo = CursorUtil.getColumnIndexOrThrow(cursor, "referenceNo");
            final int _cursorIndexOfRemitPurposeCodeId = CursorUtil.getColumnIndexOrThrow(cursor, "remitPurposeCodeId");
            final int _cursorIndexOfSenderFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "senderFirstName");
            final int _cursorIndexOfSenderLastName = CursorUtil.getColumnIndexOrThrow(cursor, "senderLastName");
            final int _cursorIndexOfSenderAddress = CursorUtil.getColumnIndexOrThrow(cursor, "senderAddress");
            final int _cursorIndexOfSenderMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "senderMobileNo");
            final int _cursorIndexOfSenderTelephoneNo = CursorUtil.getColumnIndexOrThrow(cursor, "senderTelephoneNo");
            final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderEmail");
            final int _cursorIndexOfSenderDOB = CursorUtil.getColumnIndexOrThrow(cursor, "senderDOB");
            final int _cursorIndexOfRemitIdTypeCodeId = CursorUtil.getColumnIndexOrThrow(cursor, "remitIdTypeCodeId");
            final int _cursorIndexOfSenderIdPlaceOfIssue = CursorUtil.getColumnIndexOrThrow(cursor, "senderIdPlaceOfIssue");
            final int _cursorIndexOfSenderIdNumber = CursorUtil.getColumnIndexOrThrow(cursor, "senderIdNumber");
            final int _cursorIndexOfSenderIdExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "senderIdExpiryDate");
            final int _cursorIndexOfSenderNationality = CursorUtil.getColumnIndexOrThrow(cursor, "senderNationality");
            final int _cursorIndexOfReceiverFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverFirstName");
            final int _cursorIndexOfReceiverMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverMiddleName");
            final int _cursorIndexOfReceiverFourthName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverFourthName");
            final int _cursorIndexOfReceiverLastName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverLastName");
            final int _cursorIndexOfReceiverAddress = CursorUtil.getColumnIndexOrThrow(cursor, "receiverAddress");
            final int _cursorIndexOfReceiverMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "receiverMobileNo");
            final int _cursorIndexOfReceiverTelephoneNo = CursorUtil.getColumnIndexOrThrow(cursor, "receiverTelephoneNo");
            final int _cursorIndexOfReceiverNationality = CursorUtil.getColumnIndexOrThrow(cursor, "receiverNationality");
            final int _cursorIndexOfReceiverMessage = CursorUtil.getColumnIndexOrThrow(cursor, "receiverMessage");
            final int _cursorIndexOfTransferToMySelfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "transferToMySelfFlag");
            final int _cursorIndexOfSmsVerifyId = CursorUtil.getColumnIndexOrThrow(cursor, "smsVerifyId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfRemitType = CursorUtil.getColumnIndexOrThrow(cursor, "remitType");
            final int _cursorIndexOfUserCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "userCurrencyCode");
            final int _cursorIndexOfUserRemitAmount = CursorUtil.getColumnIndexOrThrow(cursor, "userRemitAmount");
            final int _cursorIndexOfUserRemitGCCFees = CursorUtil.getColumnIndexOrThrow(cursor, "userRemitGCCFees");
            final int _cursorIndexOfUserRemitPELNEBEXFees = CursorUtil.getColumnIndexOrThrow(cursor, "userRemitPELNEBEXFees");
            final int _cursorIndexOfRemitFeesType = CursorUtil.getColumnIndexOrThrow(cursor, "remitFeesType");
            final int _cursorIndexOfReceiverCountryCode2 = CursorUtil.getColumnIndexOrThrow(cursor, "receiverCountryCode2");
            final int _cursorIndexOfReceiverCityName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverCityName");
            final int _cursorIndexOfResendOTPCounter = CursorUtil.getColumnIndexOrThrow(cursor, "resendOTPCounter");
            final int _cursorIndexOfCreateTs = CursorUtil.getColumnIndexOrThrow(cursor, "createTs");
            final int _cursorIndexOfUpdateTs = CursorUtil.getColumnIndexOrThrow(cursor, "updateTs");
            final int _cursorIndexOfSenderNationalityName = CursorUtil.getColumnIndexOrThrow(cursor, "senderNationalityName");
            final int _cursorIndexOfReceiverNationalityName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverNationalityName");
            final int _cursorIndexOfReceiverCountryName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverCountryName");
            final int _cursorIndexOfRemitPurposeDetails = CursorUtil.getColumnIndexOrThrow(cursor, "remitPurposeDetails");
            final int _cursorIndexOfTransactionFees = CursorUtil.getColumnIndexOrThrow(cursor, "transactionFees");
            final int _cursorIndexOfTotalTransactionAmountIncludingFees = CursorUtil.getColumnIndexOrThrow(cursor, "totalTransactionAmountIncludingFees");
            final int _cursorIndexOfTotalReceivedAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalReceivedAmount");
            final int _cursorIndexOfBranchDetails = CursorUtil.getColumnIndexOrThrow(cursor, "branchDetails");
            final int _cursorIndexOfRemitOrderStatusDetails = CursorUtil.getColumnIndexOrThrow(cursor, "remitOrderStatusDetails");
            // Sized to this page's rows only, for example at most 20 entries for a 20-row page,
            // not to the whole table.
            final List<OneRemittance> _result = new ArrayList<OneRemittance>(cursor.getCount());
            while(cursor.moveToNext()) {
              final OneRemittance _item;
              // Each row becomes a new record, so records from different pages or reloads are
              // never the same object.
              _item = new OneRemittance();
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpUserAccountID;
              _tmpUserAccountID = cursor.getString(_cursorIndexOfUserAccountID);
              _item.setUserAccountID(_tmpUserAccountID);
              final String _tmpPayoutBranchCode;
              _tmpPayoutBranchCode = cursor.getString(_cursorIndexOfPayoutBranchCode);
              _item.setPayoutBranchCode(_tmpPayoutBranchCode);
              final String _tmpCostRate;
              _tmpCostRate = cursor.getString(_cursorIndexOfCostRate);
              _item.setCostRate(_tmpCostRate);
              final String _tmpCustomerRate;
              _tmpCustomerRate = cursor.getString(_cursorIndexOfCustomerRate);
              _item.setCustomerRate(_tmpCustomerRate);
              final String _tmpServiceCharges;
              _tmpServiceCharges = cursor.getString(_cursorIndexOfServiceCharges);
              _item.setServiceCharges(_tmpServiceCharges);
              final String _tmpPayinAmount;
              _tmpPayinAmount = cursor.getString(_cursorIndexOfPayinAmount);
              _item.setPayinAmount(_tmpPayinAmount);
              final String _tmpPayinCurrencyCode;
              _tmpPayinCurrencyCode = cursor.getString(_cursorIndexOfPayinCurrencyCode);
              _item.setPayinCurrencyCode(_tmpPayinCurrencyCode);
              final String _tmpPayoutAmount;
              _tmpPayoutAmount = cursor.getString(_cursorIndexOfPayoutAmount);
              _item.setPayoutAmount(_tmpPayoutAmount);
              final String _tmpPayoutCurrencyCode;
              _tmpPayoutCurrencyCode = cursor.getString(_cursorIndexOfPayoutCurrencyCode);
              _item.setPayoutCurrencyCode(_tmpPayoutCurrencyCode);
              final String _tmpUserSelectedCurrencyCode;
              _tmpUserSelectedCurrencyCode = cursor.getString(_cursorIndexOfUserSelectedCurrencyCode);
              _item.setUserSelectedCurrencyCode(_tmpUserSelectedCurrencyCode);
              final String _tmpRemitTransactionCode;
              _tmpRemitTransactionCode = cursor.getString(_cursorIndexOfRemitTransactionCode);
              _item.setRemitTransactionCode(_tmpRemitTransactionCode);
              final String _tmpReferenceNo;
              _tmpReferenceNo = cursor.getString(_cursorIndexOfReferenceNo);
              _item.setReferenceNo(_tmpReferenceNo);
              final String _tmpRemitPurposeCodeId;
              _tmpRemitPurposeCodeId = cursor.getString(_cursorIndexOfRemitPurposeCodeId);
              _item.setRemitPurposeCodeId(_tmpRemitPurposeCodeId);
              final String _tmpSenderFirstName;
              _tmpSenderFirstName = cursor.getString(_cursorIndexOfSenderFirstName);
              _item.setSenderFirstName(_tmpSenderFirstName);
              final String _tmpSenderLastName;
              _tmpSenderLastName = cursor.getString(_cursorIndexOfSenderLastName);
              _item.setSenderLastName(_tmpSenderLastName);
              final String _tmpSenderAddress;
              _tmpSenderAddress = cursor.getString(_cursorIndexOfSenderAddress);
              _item.setSenderAddress(_tmpSenderAddress);
              final String _tmpSenderMobileNo;
              _tmpSenderMobileNo = cursor.getString(_cursorIndexOfSenderMobileNo);
              _item.setSenderMobileNo(_tmpSenderMobileNo);
              final String _tmpSenderTelephoneNo;
              _tmpSenderTelephoneNo = cursor.getString(_cursorIndexOfSenderTelephoneNo);
              _item.setSenderTelephoneNo(_tmpSenderTelephoneNo);
              final String _tmpSenderEmail;
              _tmpSenderEmail = cursor.getString(_cursorIndexOfSenderEmail);
              _item.setSenderEmail(_tmpSenderEmail);
              final String _tmpSenderDOB;
              _tmpSenderDOB = cursor.getString(_cursorIndexOfSenderDOB);
              _item.setSenderDOB(_tmpSenderDOB);
              final String _tmpRemitIdTypeCodeId;
              _tmpRemitIdTypeCodeId = cursor.getString(_cursorIndexOfRemitIdTypeCodeId);
              _item.setRemitIdTypeCodeId(_tmpRemitIdTypeCodeId);
              final String _tmpSenderIdPlaceOfIssue;
              _tmpSenderIdPlaceOfIssue = cursor.getString(_cursorIndexOfSenderIdPlaceOfIssue);
              _item.setSenderIdPlaceOfIssue(_tmpSenderIdPlaceOfIssue);
              final String _tmpSenderIdNumber;
              _tmpSenderIdNumber = cursor.getString(_cursorIndexOfSenderIdNumber);
              _item.setSenderIdNumber(_tmpSenderIdNumber);
              final String _tmpSenderIdExpiryDate;
              _tmpSenderIdExpiryDate = cursor.getString(_cursorIndexOfSenderIdExpiryDate);
              _item.setSenderIdExpiryDate(_tmpSenderIdExpiryDate);
              final String _tmpSenderNationality;
              _tmpSenderNationality = cursor.getString(_cursorIndexOfSenderNationality);
              _item.setSenderNationality(_tmpSenderNationality);
              final String _tmpReceiverFirstName;
              _tmpReceiverFirstName = cursor.getString(_cursorIndexOfReceiverFirstName);
              _item.setReceiverFirstName(_tmpReceiverFirstName);
              final String _tmpReceiverMiddleName;
              _tmpReceiverMiddleName = cursor.getString(_cursorIndexOfReceiverMiddleName);
              _item.setReceiverMiddleName(_tmpReceiverMiddleName);
              final String _tmpReceiverFourthName;
              _tmpReceiverFourthName = cursor.getString(_cursorIndexOfReceiverFourthName);
              _item.setReceiverFourthName(_tmpReceiverFourthName);
              final String _tmpReceiverLastName;
              _tmpReceiverLastName = cursor.getString(_cursorIndexOfReceiverLastName);
              _item.setReceiverLastName(_tmpReceiverLastName);
              final String _tmpReceiverAddress;
              _tmpReceiverAddress = cursor.getString(_cursorIndexOfReceiverAddress);
              _item.setReceiverAddress(_tmpReceiverAddress);
              final String _tmpReceiverMobileNo;
              _tmpReceiverMobileNo = cursor.getString(_cursorIndexOfReceiverMobileNo);
              _item.setReceiverMobileNo(_tmpReceiverMobileNo);
              final String _tmpReceiverTelephoneNo;
              _tmpReceiverTelephoneNo = cursor.getString(_cursorIndexOfReceiverTelephoneNo);
              _item.setReceiverTelephoneNo(_tmpReceiverTelephoneNo);
              final String _tmpReceiverNationality;
              _tmpReceiverNationality = cursor.getString(_cursorIndexOfReceiverNationality);
              _item.setReceiverNationality(_tmpReceiverNationality);
              final String _tmpReceiverMessage;
              _tmpReceiverMessage = cursor.getString(_cursorIndexOfReceiverMessage);
              _item.setReceiverMessage(_tmpReceiverMessage);
              final String _tmpTransferToMySelfFlag;
              _tmpTransferToMySelfFlag = cursor.getString(_cursorIndexOfTransferToMySelfFlag);
              _item.setTransferToMySelfFlag(_tmpTransferToMySelfFlag);
              final String _tmpSmsVerifyId;
              _tmpSmsVerifyId = cursor.getString(_cursorIndexOfSmsVerifyId);
              _item.setSmsVerifyId(_tmpSmsVerifyId);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpRemitType;
              _tmpRemitType = cursor.getString(_cursorIndexOfRemitType);
              _item.setRemitType(_tmpRemitType);
              final String _tmpUserCurrencyCode;
              _tmpUserCurrencyCode = cursor.getString(_cursorIndexOfUserCurrencyCode);
              _item.setUserCurrencyCode(_tmpUserCurrencyCode);
              final String _tmpUserRemitAmount;
              _tmpUserRemitAmount = cursor.getString(_cursorIndexOfUserRemitAmount);
              _item.setUserRemitAmount(_tmpUserRemitAmount);
              final String _tmpUserRemitGCCFees;
              _tmpUserRemitGCCFees = cursor.getString(_cursorIndexOfUserRemitGCCFees);
              _item.setUserRemitGCCFees(_tmpUserRemitGCCFees);
              final String _tmpUserRemitPELNEBEXFees;
              _tmpUserRemitPELNEBEXFees = cursor.getString(_cursorIndexOfUserRemitPELNEBEXFees);
              _item.setUserRemitPELNEBEXFees(_tmpUserRemitPELNEBEXFees);
              final String _tmpRemitFeesType;
              _tmpRemitFeesType = cursor.getString(_cursorIndexOfRemitFeesType);
              _item.setRemitFeesType(_tmpRemitFeesType);
              final String _tmpReceiverCountryCode2;
              _tmpReceiverCountryCode2 = cursor.getString(_cursorIndexOfReceiverCountryCode2);
              _item.setReceiverCountryCode2(_tmpReceiverCountryCode2);
              final String _tmpReceiverCityName;
              _tmpReceiverCityName = cursor.getString(_cursorIndexOfReceiverCityName);
              _item.setReceiverCityName(_tmpReceiverCityName);
              final String _tmpResendOTPCounter;
              _tmpResendOTPCounter = cursor.getString(_cursorIndexOfResendOTPCounter);
              _item.setResendOTPCounter(_tmpResendOTPCounter);
              final String _tmpCreateTs;
              _tmpCreateTs = cursor.getString(_cursorIndexOfCreateTs);
              _item.setCreateTs(_tmpCreateTs);
              final String _tmpUpdateTs;
              _tmpUpdateTs = cursor.getString(_cursorIndexOfUpdateTs);
              _item.setUpdateTs(_tmpUpdateTs);
              // The converted columns are parsed with the same to methods as the eager reader,
              // keeping paged and eager records identical for the same row.
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfSenderNationalityName);
              _item.setSenderNationalityName(__dataConverter.toCountryRemittance(_tmp));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfReceiverNationalityName);
              _item.setReceiverNationalityName(__dataConverter.toSenderReceiverNationalityName(_tmp_1));
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfReceiverCountryName);
              _item.setReceiverCountryName(__dataConverter.toReceiverCountryName(_tmp_2));
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfRemitPurposeDetails);
              _item.setRemitPurposeDetails(__dataConverter.toPurposeCodes(_tmp_3));
              final String _tmpTransactionFees;
              _tmpTransactionFees = cursor.getString(_cursorIndexOfTransactionFees);
              _item.setTransactionFees(_tmpTransactionFees);
              final String _tmpTotalTransactionAmountIncludingFees;
              _tmpTotalTransactionAmountIncludingFees = cursor.getString(_cursorIndexOfTotalTransactionAmountIncludingFees);
              _item.setTotalTransactionAmountIncludingFees(_tmpTotalTransactionAmountIncludingFees);
              final String _tmpTotalReceivedAmount;
              _tmpTotalReceivedAmount = cursor.getString(_cursorIndexOfTotalReceivedAmount);
              _item.setTotalReceivedAmount(_tmpTotalReceivedAmount);
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfBranchDetails);
              // Branch details for this page's rows are rebuilt from their stored string, exactly
              // as in getAllRemittance.
              _item.setBranchDetails(__dataConverter.toCityBranchesList(_tmp_4));
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfRemitOrderStatusDetails);
              // The last converted column of the page row; a converter that throws here fails the
              // load of this whole page.
              _item.setRemitOrderStatusDetails(__dataConverter.toRemitOrderStatusDetails(_tmp_5));
              _result.add(_item);
            }
            // The mapped page goes back to LimitOffsetDataSource, which hands it to the paging
            // library with its start position.
            return _result;
          }
        };
      }
    };
  }
}
