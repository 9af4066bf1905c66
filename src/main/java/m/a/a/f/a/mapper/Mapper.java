package m.a.a.f.a.mapper;

import app.database.model.SyncableEntity;

/**
 * Marks a mapper from a remote model type to the entity type it produces.
 */
public interface Mapper<T extends Mappable, B extends SyncableEntity> {
}
