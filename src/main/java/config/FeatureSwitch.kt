package config

/** The app's feature switches under the name its settings and ad code import: feature.FeatureSwitch. */
typealias FeatureSwitch = feature.FeatureSwitch
