/*
 * Shows up to six product images in a grid and reports each tap to the caller's callback by
 * adapter position. Entries in imageList are either web addresses, loaded with Picasso, or local
 * file paths decoded into bitmaps. While one to five images exist, an extra trailing cell of view
 * type 0 is shown with no image loaded, so getItemCount and getItemViewType must agree on where
 * that cell sits.
 */
package com.pelnebex.app.newArch.features.marketPlace.addProduct.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.squareup.picasso.Picasso

import java.io.File

class ProductImagesAdapter(
    var imageList: MutableList<String>,
    private val onItemClicked: (Int) -> Unit,
) : RecyclerView.Adapter<ProductImagesAdapter.GridItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridItemViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.one_product_image_item, parent, false)
        return GridItemViewHolder(v)
    }

    // One extra slot for adding an image while fewer than six are selected
    override fun getItemCount(): Int {
        // An empty list yields zero cells, so no add cell appears until one image exists; three
        // images give four cells, and six images give six.
        return if (imageList.isNotEmpty() && imageList.size < 6) {
            imageList.size + 1
        } else {
            imageList.size
        }
    }

    override fun onBindViewHolder(holder: GridItemViewHolder, position: Int) {
        // Only type 1 cells read imageList, because the trailing type 0 cell sits at position
        // imageList.size, one past the last entry.
        if (holder.itemViewType == 1) {
            displayImageFromURI(holder.mProductImage, imageList[position])
        }
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(position)
        }
    }

    private fun displayImageFromURI(imageView: ImageView, imagePath: String) {
        if (isUrl(imagePath)) {
            Picasso.get().load(imagePath).into(imageView)
        } else {
            val imageFile = File(imagePath)
            if (imageFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                imageView.setImageBitmap(bitmap)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With three images, position 3 is type 0 and positions 0 to 2 are type 1; at six images
        // there is no extra cell, so every position is type 1.
        return if (imageList.size == 6) 1 else if (position == imageList.size) 0 else 1
    }

    /**
     * Any path containing the substring http anywhere is treated as remote and goes to Picasso
     * instead of the file branch.
     */
    private fun isUrl(imagePath: String): Boolean = imagePath.contains("http")

    class GridItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mProductImage: ImageView = view.findViewById(R.id.product_image)
    }
}
