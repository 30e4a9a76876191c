package model;

import source.DataSource;

/**
 * Factory holder of LayoutHelpers.create: a Binding ties a model type to the data source it reads.
 */
public final class ModelFactory {
    private ModelFactory() {
    }

    public static final class Binding {
        public final Class<?> modelType;
        public final DataSource dataSource;

        public Binding(Class<?> modelType, DataSource dataSource) {
            this.modelType = modelType;
            this.dataSource = dataSource;
        }
    }
}
