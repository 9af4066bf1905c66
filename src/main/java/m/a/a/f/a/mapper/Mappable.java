/*
 * Empty marker interface that bounds the remote-model type parameter of Mapper.
 */
package m.a.a.f.a.mapper;

public interface Mappable {
}
