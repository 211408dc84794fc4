/*
 * Maps each class to every ServiceBinding that declares it and creates service instances on
 * request. The constructor groups the bindings by each class they list, keeping input order.
 * Lookups call create(this), so a binding can fetch its own dependencies from the same registry,
 * and reads are synchronized on the map.
 */
package unnamed

import java.lang.Exception
import java.lang.reflect.InvocationTargetException

public class ServiceRegistry(list: List<ServiceBinding>) : ServiceProvider{
    @JvmField
    val serviceMap: LinkedHashMap<Class<*>, MutableList<ServiceBinding>> = LinkedHashMap()
    init{
        list.forEach {bn ->
            bn.classes.forEach {
                // A binding that lists the same class twice is added to that class's list twice.
                if(serviceMap.containsKey(it)){
                    serviceMap[it]!!.add(bn);
                }else{
                    serviceMap.put(it, mutableListOf(bn))
                }
            }
        }
    }

    public override fun getService(c: Class<*>): Any{
        // Throws both when no binding exists and when the first binding's create returns null.
        return findFirstService(c) ?: throw Exception("Service $c could not be instantiated");
    }

    public fun getAllServices(c: Class<*>): ArrayList<Any>{
        val arrayList = arrayListOf<Any>();
        synchronized(serviceMap){
            if(serviceMap.containsKey(c)){
                val list = serviceMap[c]!!
                list.forEach {
                    // One null from create aborts the whole call; a class with no bindings yields
                    // an empty list.
                    arrayList +=  it.create(this) ?: throw Exception("Could not instantiate service: $it");
                }
            }
            return arrayList;
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    public fun findFirstService(c: Class<*>): Any?{
        synchronized(serviceMap){
            val list = if(serviceMap.containsKey(c)) serviceMap[c]!! else null;
            // Only the first binding registered for the class is used, even when several exist.
            val first: ServiceBinding? = list?.firstOrNull();
            if(list != null && first != null){
                return first.create(this);
            }
        }
        return null;
    }

    public fun hasService(c: Class<*>): Boolean{
        synchronized(serviceMap){
            // True once any binding lists the class, whether or not its create would succeed.
            return serviceMap.containsKey(c);
        }
    }

    companion object{}
}
