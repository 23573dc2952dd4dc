/*
 * Gives shared access to one ClientManager through the nested Holder, whose class initialization
 * creates INSTANCE once. That instance owns a single AppRepository, which getConfig and
 * getRepository both return.
 */
package app.api;

public class ClientManager {

    public static ClientManager getInstance(){
        return ClientManager.Holder.getInstance();
    }
    public ClientManager() {
    }

    public AppRepository config = new AppRepository();

    public AppRepository getConfig(){
        return config;
    }

    public AppRepository getRepository(){
        return config;
    }


    public static final class Holder
    {
        public static final ClientManager INSTANCE = new ClientManager();

        public static ClientManager getInstance()
        {
            return INSTANCE;
        }
    }

}
