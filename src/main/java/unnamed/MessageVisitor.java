/*
 * Visitor over thirteen element types, with one visit overload per type. Each call takes an extra
 * context object and returns an Object, so callers can pass state through a traversal and collect
 * results.
 */
package unnamed;

public interface MessageVisitor {
    Object visit(EntitiesItem entitiesItem, Object obj);

    Object visit(ClosedApi closedApi, Object obj);

    Object visit(DataBatchesItem dataBatchesItem, Object obj);

    Object visit(DevicesItem devicesItem, Object obj);

    Object visit(DataElement data, Object obj);

    Object visit(FieldTrieNode fieldTrieNode, Object obj);

    Object visit(Finder finder, Object obj);

    Object visit(IndexElement index, Object obj);

    Object visit(Md5Element md5, Object obj);

    Object visit(PortElement port, Object obj);

    Object visit(ReactionsItem reactionsItem, Object obj);

    Object visit(SdkElement sdk, Object obj);

    Object visit(Sha1Element sha1, Object obj);
}
