/*
 * Fills a RecyclerView with one cell per URL in link, in order: each cell is inflated from
 * R.layout.item, and Picasso loads the URL at the cell's position into it.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class Adaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    String[] link;

    public Adaptador(Context context, String[] link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is made here.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the root of R.layout.item is an ImageView; otherwise this cast throws.
        Picasso.get().load(link[position]).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return link.length;
    }
}
