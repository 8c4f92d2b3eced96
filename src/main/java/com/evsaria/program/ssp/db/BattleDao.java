package com.evsaria.program.ssp.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * QuizDao declares no queries, so this implementation only holds the database.
 */
public final class BattleDao implements QuizDao {
  private final RoomDatabase __db;

  public BattleDao(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
