package com.velradex.core.data;

import java.util.HashMap;

/**
 * Request parameters, sent as a JSON body (@Body) or as query values (@QueryMap). The keys are
 * the wire names.
 */
public class ParmsMap extends HashMap<String, Object> {
}
