/*
 * Implements CheckpointDao on a Room database for the checkpoint table. It provides batch inserts
 * that skip conflicting rows, deletes by parcel id, by id list or by archived parcel, and a
 * delete-and-insert that runs the interface's default logic. Each write runs as a suspending Room
 * call inside a transaction that commits only if the statement completes. The two fixed delete
 * statements are compiled once and borrowed per call, while the list delete builds its SQL each
 * time because its placeholder count varies.
 */
package net.lorrotra.data.internal.db.daos.checkpoint;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CheckpointDao_Impl implements CheckpointDao {
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR IGNORE, so a row that would break a uniqueness constraint is
   * skipped silently instead of replacing the stored row or failing the batch.
   */
  private final EntityInsertionAdapter<CheckpointEntity> __insertionAdapterOfCheckpointEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckpointsOfArchivedParcels;

  public CheckpointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckpointEntity = new EntityInsertionAdapter<CheckpointEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `checkpoint` (`checkpoint_id`,`parcel_id`,`title`,`location`,`latitude`,`longitude`,`date_iso`,`without_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CheckpointEntity entity) {
        // Bind positions follow the column order in the INSERT text, from 1 for checkpoint_id to 8
        // for without_date, so any change on one side must be mirrored on the other.
        statement.bindLong(1, entity.getCheckpointId());
        statement.bindLong(2, entity.getParcelId());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getLocation());
        // Latitude and longitude are boxed and may be null, so a missing coordinate is bound as
        // SQL NULL; passing it straight to bindDouble would throw on unboxing.
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        statement.bindString(7, entity.getDateIso());
        // SQLite has no boolean column type, so without_date is stored as 1 for true and 0 for
        // false.
        final int _tmp = entity.getWithoutDate() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checkpoint WHERE parcel_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCheckpointsOfArchivedParcels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes checkpoints whose parcel has archived = 1 in parcel_local_params, with a
        // subquery so the cleanup runs as one statement.
        final String _query = "\n           DELETE FROM checkpoint\n                 WHERE parcel_id\n                    IN (\n                        SELECT parcel_id\n                          FROM parcel_local_params\n                         WHERE parcel_local_params.archived = 1\n                    )\n        ";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrIgnore(final List<CheckpointEntity> checkpoints,
      final Continuation<? super Unit> $completion) {
    // The true flag runs this as a transactional Room call, and the explicit begin,
    // setTransactionSuccessful and end block means an exception partway through the list rolls
    // back every row already inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCheckpointEntity.insert(checkpoints);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Whatever steps the default implementation performs commit or roll back together under one
   * transaction.
   */
  @Override
  public Object deleteAndInsert(final List<CheckpointEntity> items, final List<Long> parcelIds,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> CheckpointDao.DefaultImpls.deleteAndInsert(CheckpointDao_Impl.this, items, parcelIds, __cont),
        $completion);
  }

  @Override
  public Object delete(final long parcelId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire must be paired with release; the outer finally returns the shared statement even
        // when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parcelId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCheckpointsOfArchivedParcels(
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckpointsOfArchivedParcels.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCheckpointsOfArchivedParcels.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<Long> parcelIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the number of ? placeholders must equal
        // parcelIds.size(). For ids [4, 9, 15] it becomes DELETE FROM checkpoint WHERE parcel_id
        // IN (?,?,?), with 4, 9 and 15 bound at positions 1, 2 and 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM checkpoint WHERE parcel_id IN (");
        final int _inputSize = parcelIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed as it is bound, so a null element throws here before any delete
        // runs.
        for (long _item : parcelIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
